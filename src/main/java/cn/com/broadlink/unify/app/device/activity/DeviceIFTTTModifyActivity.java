/*
 * Lets the user create or edit a device notification rule: an IFTTTInfo with one trigger event,
 * picked on a device H5 page, and one "notify" action holding the message the user types. onCreate
 * reads the device and any existing rule from the intent, then builds the title-bar complete
 * button and listeners, then fills the views. In edit mode the views show the stored event text
 * and message. In add mode the delete button is hidden. The chosen event travels back through
 * onActivityResult into mBaseEvent, and the save and delete requests go to the injected presenter.
 */
package cn.com.broadlink.unify.app.device.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;


import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.device.presenter.DeviceIFTTTModifyPresenter;
import cn.com.broadlink.unify.app.device.view.IDeviceIFTTTModifyView;
import cn.com.broadlink.unify.app.linkage.activity.LinkageDeviceH5Activity;
import cn.com.broadlink.unify.app.linkage.constants.ConstantsLinkage;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.BaseEvent;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTActionData;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTCharacteristicInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTEventDeviceInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTNoticationActionData;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.alibaba.fastjson.JSON;
import dagger.android.AndroidInjection;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class DeviceIFTTTModifyActivity extends TitleActivity implements IDeviceIFTTTModifyView {

    /**
     * Request code for the H5 event picker; onActivityResult reads the returned event only when
     * this code comes back with RESULT_OK.
     */
    public static final int           REQ_DEVICE_H5_EVENT = 1001;

    /**
     * Device whose event triggers the rule, taken from the intent or looked up by the event's
     * device id when editing; while it is null the content watcher does nothing and the device row
     * ignores taps.
     */
    private BLEndpointInfo            mEndpoinitInfo;

    /**
     * Rule being edited; null means add mode until the complete button builds a new one.
     */
    private IFTTTInfo                 mIFTTTnfo;

    /**
     * The single trigger event, taken from the stored rule or replaced by the H5 picker result; it
     * is cast to IFTEventDeviceInfo for display and for the H5 URL.
     */
    private BaseEvent                 mBaseEvent;

    protected DeviceIFTTTModifyPresenter mDeviceNotificationAddPresenter;

    @BLViewInject(id = R.id.iv_notifi_device_info, textKey = R.string.title_device)
    private BLSingleItemView          mSivDeviceStatus;

    @BLViewInject(id = R.id.tv_delete_notifi, textKey = R.string.delete_notify)
    private Button                    mBtnDelete;
    /**
     * Created by addRightBtn inside setListener rather than bound by view injection, so it is null
     * until setListener has run.
     */
    private Button                    mRightBtn;

    @BLViewInject(id = R.id.edit_notifi_notice, hintKey = R.string.notifi_notice_hint)
    private EditText                  mEditNotifiContent;

    @BLViewInject(id = R.id.tv_phone, textKey = R.string.message_notification_phone_tips)
    private TextView                  mTvPhoneTip;

    @BLViewInject(id = R.id.tv_dev, textKey = R.string.message_notification_dev_tips)
    private TextView                  mTvDevTip;

    @BLViewInject(id = R.id.tv_error_hint, textKey = R.string.notice_content_hint)
    private TextView                  mTvErrorHit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_notification_add);
        // Dependency injection, fills mDeviceNotificationAddPresenter
        AndroidInjection.inject(this);
        mDeviceNotificationAddPresenter.attachView(this);
        initData();
        // setListener must run before initView, because initView enables and disables mRightBtn,
        // which only exists once setListener has created it.
        setListener();
        initView();
    }

    /**
     * Either extra may be absent: no INTENT_DATA means add mode, and a missing INTENT_DEVICE is
     * resolved later from the event in initView.
     */
    private void initData() {
        mEndpoinitInfo = getIntent().getParcelableExtra("INTENT_DEVICE");
        mIFTTTnfo = getIntent().getParcelableExtra("INTENT_DATA");
    }

    private void initView() {
        setBackBlackVisible();
        if (mIFTTTnfo != null) {
            setTitle(BLMultiResourceFactory.text(R.string.notify_modify_title));
            // Only the first event of the stored rule is used, so the stored rule is expected to
            // have at least one event.
            mBaseEvent = mIFTTTnfo.characteristicData().eventList().get(0);
            mSivDeviceStatus.setText(getDesc());
            if (mIFTTTnfo.getActions() != null && !mIFTTTnfo.getActions().isEmpty()) {
                // Only the first action is read, decoded as notification data to prefill the
                // message box.
                IFTNoticationActionData infTData = (IFTNoticationActionData) mIFTTTnfo.getActions()
                    .get(0).dataInfo(IFTNoticationActionData.class);
                if (infTData != null) {
                    mEditNotifiContent.setText(infTData.content());
                }
            }
            // Saving is allowed at once when editing, since the event and message already exist;
            // it is switched off again below if the device cannot be found.
            mRightBtn.setEnabled(true);

            if (mEndpoinitInfo == null) {
                // Falls back to resolving the device through the presenter from the event's device
                // id.
                mEndpoinitInfo = mDeviceNotificationAddPresenter.endpointInfo(mBaseEvent.getIdev_did());
            }

            if (mEndpoinitInfo == null) {
                // The device is still unknown: the row shows the offline text in the tip colour, 0
                // is passed as its right image, and saving is blocked.
                mSivDeviceStatus.setTexColor(getResources().getColor(R.color.color_tip_text));
                mSivDeviceStatus.setText(BLMultiResourceFactory.text(R.string.device_offline));
                mSivDeviceStatus.setRightImg(0);
                mRightBtn.setEnabled(false);
            }
        } else {
            // Add mode has nothing to delete, and saving stays off until an event and a message
            // exist.
            mBtnDelete.setVisibility(View.GONE);
            setTitle(BLMultiResourceFactory.text(R.string.notify_add_title));
            mRightBtn.setEnabled(false);
        }
    }

    private void setListener() {

        mRightBtn = addRightBtn(BLMultiResourceFactory.text(R.string.complete),
            getResources().getColorStateList(R.color.color_right_button_selector),
            new OnSingleClickListener() {
                @Override
                public void doOnClick(View view) {
                    if (mIFTTTnfo == null) {
                        // The first save in add mode builds an enabled rule for the current
                        // family, with a source of "device_notify_" followed by the endpoint id.
                        mIFTTTnfo = new IFTTTInfo();
                        mIFTTTnfo.setEnable(1);
                        mIFTTTnfo.setFamilyid(BLFamilyCacheHelper.curtFamilyID());
                        mIFTTTnfo.setSource("device_notify_" + mEndpoinitInfo.getEndpointId());
                    }
                    // Each save rewrites the name, the event list, the action list and the
                    // location info, so the new values replace the stored ones instead of being
                    // merged; the location info holds only the current time in milliseconds.
                    mIFTTTnfo.setRulename(
                        BLMultiResourceFactory.text(R.string.notify_rule_name, mSivDeviceStatus.getText()));
                    mIFTTTnfo.setCharacteristicData(getIftCharacteristicInfo());
                    mIFTTTnfo.setActions(getNoticationActionData());
                    mIFTTTnfo.setLocationinfo(String.valueOf(System.currentTimeMillis()));

                    mDeviceNotificationAddPresenter.createOrUpdateIFTTTInfo(mIFTTTnfo);
                }
            });

        mSivDeviceStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a device there is no did to hand the H5 page, so the tap is ignored.
                if (mEndpoinitInfo == null) {
                    return;
                }
                Intent intent = new Intent(DeviceIFTTTModifyActivity.this, LinkageDeviceH5Activity.class);
                String urlParam = "?action=trigger";
                // When an event is already chosen, it goes into a data parameter as URL-encoded
                // JSON after "?action=trigger"; if encoding fails, the URL keeps only the action
                // part.
                if (mBaseEvent != null) {
                    IFTEventDeviceInfo eventInfo = (IFTEventDeviceInfo) mBaseEvent;
                    try {
                        urlParam += "&data=" + URLEncoder.encode(JSON.toJSONString(eventInfo), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                intent.putExtra("urlParams", urlParam);
                intent.putExtra("action", 2);
                intent.putExtra("did", mEndpoinitInfo.getEndpointId());
                intent.putExtra("INTENT_TYPE", ConstantsLinkage.Type.EVENT);
                intent.putExtra("INTENT_DEVICE_NOTIFY_SET", true);
                startActivityForResult(intent, REQ_DEVICE_H5_EVENT);
            }
        });

        mEditNotifiContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Edits are ignored while the device is unknown, so a rule for an offline device
                // stays unsavable.
                if (mEndpoinitInfo == null) {
                    return;
                }
                boolean isError = notifyContentCheckError(editable.toString());
                // Saving needs text that is free of emoji and not empty, plus a chosen event; for
                // example, "hi" typed before any event is picked keeps the button disabled. The
                // error hint appears only for emoji, not for empty text.
                mRightBtn.setEnabled(!isError && !TextUtils.isEmpty(editable.toString()) && mBaseEvent != null);
                mTvErrorHit.setVisibility(isError ? View.VISIBLE : View.GONE);
            }
        });

        mBtnDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                BLAlertDialog dialog = BLAlertDialog.Builder(DeviceIFTTTModifyActivity.this)
                    .setMessage(BLMultiResourceFactory.text(R.string.notify_delete_tip))
                    .setConfimButton(BLMultiResourceFactory.text(R.string.notify_delete_thin), new BLAlertDialog.OnBLDialogBtnListener() {
                        @Override
                        public void onClick(Button btn) {
                            // The delete request reaches the presenter only from the dialog's
                            // confirm button.
                            mDeviceNotificationAddPresenter.deleteNotifyIFTTTInfo(mIFTTTnfo);
                        }
                    });
                dialog.setCacelButton(BLMultiResourceFactory.text(R.string.cancel)).show();
            }
        });
    }

    /**
     * Builds the row text from the key name, a trend phrase and the reference value name, each
     * followed by a space except the last; for example, trend_type 2 gives "<key>
     * <condition_data_big text> <value>". Trend types outside 0 to 3 add no phrase, and mBaseEvent
     * must be a non-null IFTEventDeviceInfo.
     */
    private String getDesc() {
        IFTEventDeviceInfo eventDeviceInfo = (IFTEventDeviceInfo) mBaseEvent;
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(eventDeviceInfo.getIkey_name() + " ");

        int mTrendType = eventDeviceInfo.getTrend_type();
        if (mTrendType == 0) {
            sBuilder.append(BLMultiResourceFactory.text(R.string.condition_data_change) + " ");
        } else if (mTrendType == 1) {
            sBuilder.append(BLMultiResourceFactory.text(R.string.condition_data_change_close) + " ");
        } else if (mTrendType == 2) {
            sBuilder.append(BLMultiResourceFactory.text(R.string.condition_data_big) + " ");
        } else if (mTrendType == 3) {
            sBuilder.append(BLMultiResourceFactory.text(R.string.condition_data_small) + " ");
        }
        sBuilder.append(eventDeviceInfo.getRef_value_name());
        return sBuilder.toString();
    }

    private IFTCharacteristicInfo getIftCharacteristicInfo() {
        // Wraps the current event as the rule's only trigger.
        IFTCharacteristicInfo information = new IFTCharacteristicInfo();
        List<BaseEvent> eventList = new ArrayList<>();
        eventList.add(mBaseEvent);
        information.setEventList(eventList);
        return information;
    }

    private List<IFTActionData> getNoticationActionData() {
        List<IFTActionData> iftActionDatas = new ArrayList<>();

        // The single "notify" action carries, as JSON, a notification for the "member" recipient
        // role with the typed content and a fixed localized title.
        IFTNoticationActionData el = new IFTNoticationActionData();
        el.getTouser().setTouserrole("member");
        el.setContent(mEditNotifiContent.getText().toString());
        el.setTitle(BLMultiResourceFactory.text(R.string.notify_rule_title));

        IFTActionData actionData = new IFTActionData();
        actionData.setType("notify");
        actionData.setData(JSON.toJSONString(el));
        iftActionDatas.add(actionData);
        return iftActionDatas;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled return leaves the previous event and button state unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_DEVICE_H5_EVENT) {
                // The returned event replaces the current one, and getDesc renders it straight
                // away.
                mBaseEvent = (BaseEvent) data.getSerializableExtra("INTENT_EVENT");
                mSivDeviceStatus.setText(getDesc());
                // Enables saving when both event and valid content are present; it never disables here.
                if (mBaseEvent != null && !TextUtils.isEmpty(mEditNotifiContent.getText().toString())
                    && !notifyContentCheckError(mEditNotifiContent.getText().toString())) {
                    mRightBtn.setEnabled(true);
                }
            }
        }
    }

    /**
     * Content counts as invalid only when BLRegexUtils reports emoji; any other text, including
     * empty text, passes this check.
     */
    private boolean notifyContentCheckError(String string) {
        return BLRegexUtils.isEmoji(string);
    }

    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this);
    }

    @Override
    public void addOrUpdateSuccc(IFTTTInfo iftttInfo) {
        // After a save the screen closes without setting a result code.
        back();
    }

    @Override
    public void onDeleteSuccess(IFTTTInfo iftttInfo) {
        // Unlike a save, a deletion reports RESULT_OK before closing, so the launching screen can
        // tell the two apart.
        setResult(RESULT_OK);
        back();
    }
}
