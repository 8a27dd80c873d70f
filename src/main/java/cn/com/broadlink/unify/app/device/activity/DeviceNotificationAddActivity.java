/*
 * Lets the user create or edit one device notification rule, made of a trigger picked on a web
 * page and a text message pushed to phones. The device and an optional existing rule arrive as
 * intent extras. With a rule, the screen opens in edit mode, prefilled from the rule's first event
 * and first action; without one, it starts empty with the finish button disabled. Tapping the
 * status row launches the H5 picker, and the chosen event comes back through onActivityResult into
 * mBaseEvent. Finish builds the rule from mBaseEvent and the text box and passes it to the
 * presenter, which calls addOrUpdateSuccc after saving.
 */
package cn.com.broadlink.unify.app.device.activity;

import android.app.Activity;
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
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.device.presenter.DeviceNotificationAddPresenter;
import cn.com.broadlink.unify.app.device.view.IDeviceNotificationAddView;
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

import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

public class DeviceNotificationAddActivity extends TitleActivity implements IDeviceNotificationAddView {


    /**
     * Request code for the H5 trigger picker; onActivityResult acts only on results that carry
     * this code.
     */
    public static final int                  REQ_DEVICE_H5_EVENT 	       = 1001;
    @BLViewInject(id = R.id.siv_device_status, textKey = R.string.common_device_property_push_setting_add_device_status)
    private BLSingleItemView                 mSivDeviceStatus;
    @BLViewInject(id = R.id.edit_notifi_content, hintKey = R.string.common_device_property_push_setting_add_notification_input_tips)
    private EditText                         mEditNotifiContent;
    @BLViewInject(id = R.id.tv_dev_tip, textKey = R.string.common_device_property_push_setting_add_title)
    private TextView                         mTvDevTip;
    @BLViewInject(id = R.id.tv_phone_tip, textKey = R.string.common_device_property_push_setting_add_notification_send)
    private TextView                         mTvPhoneTip;
    
    /**
     * The selected trigger. It is null until it is loaded from an existing rule or returned by the
     * picker, and the text watcher keeps finish disabled while it is null.
     */
    private BaseEvent                        mBaseEvent;
    private BLEndpointInfo mEndpoinitInfo;
    /**
     * The rule being edited; on the add path it stays null until the first finish click creates
     * it.
     */
    private IFTTTInfo mIFTTTnfo;
    private Button                           mRightBtn;
    @Inject
    protected DeviceNotificationAddPresenter    mDeviceNotificationAddPresenter ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_notification_add_layout);
        // Injection must run before attachView, since it is what fills
        // mDeviceNotificationAddPresenter.
        AndroidInjection.inject(this);
        mDeviceNotificationAddPresenter.attachView(this);
        initData();
        // setListener runs before initView because it creates mRightBtn, which initView then
        // enables or disables.
        setListener();
        initView();
    }

    private void initData() {
        mEndpoinitInfo = getIntent().getParcelableExtra("INTENT_DEVICE");
        mIFTTTnfo = getIntent().getParcelableExtra("INTENT_DATA");
    }

    private void initView() {
        setBackBlackVisible();
        if(mIFTTTnfo!=null){
            setTitle(BLMultiResourceFactory.text(R.string.common_device_property_push_setting_notification_edit_title));
            // Edit mode reads only the first event and the first action of the rule; finish
            // rebuilds both lists with a single entry each.
            mBaseEvent = (BaseEvent) mIFTTTnfo.characteristicData().eventList().get(0);
            mSivDeviceStatus.setText(getDesc());
            IFTNoticationActionData infoDate = mIFTTTnfo.getActions().get(0).dataInfo(IFTNoticationActionData.class);
            mEditNotifiContent.setText(infoDate.content());
            mRightBtn.setEnabled(true);
        }else{
            setTitle(BLMultiResourceFactory.text(R.string.common_device_property_push_setting_button_add));
            mRightBtn.setEnabled(false);
        }
    }

    private void setListener() {
        mRightBtn = addRightBtn(BLMultiResourceFactory.text(R.string.common_general_button_finish), getResources().getColorStateList(R.color.selector_btn_theme_blue), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // On the add path the rule is created here, enabled, in the current family, with a
                // source tied to this endpoint, such as "device_notify_" followed by the endpoint
                // id. When editing, these fields keep the values of the existing rule.
                if(mIFTTTnfo==null){
                    mIFTTTnfo = new IFTTTInfo();
                    mIFTTTnfo.setEnable(1);
                    mIFTTTnfo.setFamilyid(BLFamilyCacheHelper.curtFamilyID());
                    mIFTTTnfo.setSource("device_notify_"+ mEndpoinitInfo.getEndpointId());
                }
                // The rule name embeds the status text currently on screen, so it follows whatever
                // getDesc last produced.
                mIFTTTnfo.setRulename(BLMultiResourceFactory.text(R.string.common_device_property_push_setting_notification_list_trigger, mSivDeviceStatus.getText()));
                mIFTTTnfo.setCharacteristicData(getIftCharacteristicInfo());
                mIFTTTnfo.setActions(getNoticationActionData());
                // locationinfo is overwritten on every save with the current time in milliseconds,
                // as a string.
                mIFTTTnfo.setLocationinfo(String.valueOf(System.currentTimeMillis()));
                mDeviceNotificationAddPresenter.createOrUpdateIFTTTInfo(mIFTTTnfo);
            }
        });
        mSivDeviceStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeviceNotificationAddActivity.this, LinkageDeviceH5Activity.class);
                // With no trigger chosen, the page gets just "?action=trigger"; otherwise the
                // current event is appended under data as URL-encoded JSON.
                String params = "?action=trigger";
                // Pass the currently selected trigger so the H5 page can preselect it
                if(mBaseEvent != null){
                    IFTEventDeviceInfo iftEventDeviceInfo = (IFTEventDeviceInfo) mBaseEvent;
                    try {
                        params+="&data="+ URLEncoder.encode(JSONObject.toJSONString(iftEventDeviceInfo), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        // If encoding fails, the data part is left off and the picker opens as it
                        // would for a new trigger.
                        e.printStackTrace();
                    }
                }
                intent.putExtra("urlParams",params);
                intent.putExtra("action",2);
                intent.putExtra("did", mEndpoinitInfo.getEndpointId());
                intent.putExtra("INTENT_TYPE", ConstantsLinkage.Type.EVENT);
                intent.putExtra("INTENT_DEVICE_NOTIFY_SET", true);
                DeviceNotificationAddActivity.this.startActivityForResult(intent, REQ_DEVICE_H5_EVENT);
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
            public void afterTextChanged(Editable s) {
                // Finish is allowed only when there is text and a trigger; clearing the text
                // disables it again.
                if(s.toString().length()>0 && mBaseEvent!=null ){
                    mRightBtn.setEnabled(true);
                }else{
                    mRightBtn.setEnabled(false);
                }
            }
        });
    }

    /**
     * Wraps the single current trigger in a one-element event list, so the saved rule carries
     * exactly that event.
     */
    private IFTCharacteristicInfo getIftCharacteristicInfo() {
        IFTCharacteristicInfo iftCharacteristicInfo = new IFTCharacteristicInfo();
        List<BaseEvent> baseEvents = new ArrayList<>();
        baseEvents.add(mBaseEvent);
        iftCharacteristicInfo.setEventList(baseEvents);
        return iftCharacteristicInfo;
    }

    /**
     * Builds a one-element action list of type notify. Its data is the notification object
     * serialized to JSON: content from the text box, a fixed localized title, and recipients with
     * the role member.
     */
    private List<IFTActionData> getNoticationActionData(){
        List<IFTActionData> actions = new ArrayList<>();
        IFTNoticationActionData iftNoticationActionData = new IFTNoticationActionData();
        iftNoticationActionData.getTouser().setTouserrole("member");
        iftNoticationActionData.setContent(mEditNotifiContent.getText().toString());
        iftNoticationActionData.setTitle(BLMultiResourceFactory.text(R.string.common_automation_push_title));
        IFTActionData actionData = new IFTActionData();
        actionData.setType("notify");
        actionData.setData(JSONObject.toJSONString(iftNoticationActionData));
        actions.add(actionData);
        return actions;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_DEVICE_H5_EVENT) {
                    // The returned event replaces any earlier trigger, and the status row is
                    // redrawn from it.
                    mBaseEvent = (BaseEvent) data.getSerializableExtra("INTENT_EVENT");
                    mSivDeviceStatus.setText(getDesc());
                // This branch only enables finish and never disables it; disabling is left to the
                // text watcher.
                if(mBaseEvent!=null && !TextUtils.isEmpty(mEditNotifiContent.getText().toString())){
                    mRightBtn.setEnabled(true);
                }
            }
        }
    }

    /**
     * Builds the status text as key name, trend word and reference value name, separated by
     * spaces. For trend_type 2, the result is the key name + " " + the select_above text + " " +
     * the ref value name. For a type outside 0 to 3 no trend word is added, which gives the key
     * name + " " + the ref value name.
     */
    private String getDesc() {
        String             providerDesc = "";
        IFTEventDeviceInfo condition    = (IFTEventDeviceInfo) mBaseEvent;
        providerDesc += condition.getIkey_name() + " ";
        int type = condition.getTrend_type();
        if(type == 0){
            providerDesc+=BLMultiResourceFactory.text(R.string.common_automation_trigger_select_rise)+" ";
        }else if(type == 1){
            providerDesc+=BLMultiResourceFactory.text(R.string.common_automation_trigger_select_drop)+" ";
        }else if(type == 2){
            providerDesc+=BLMultiResourceFactory.text(R.string.common_automation_trigger_select_above)+" ";
        }else if(type == 3){
            providerDesc+=BLMultiResourceFactory.text(R.string.common_automation_trigger_select_below)+" ";
        }
        providerDesc += condition.getRef_value_name();
        return providerDesc;
    }



    @Override
    public void addOrUpdateSuccc() {
      // Called by the presenter once the rule has been saved; it closes this screen.
      this.back();
    }

    @Override
    public BLProgressDialog getProgressDilog() {
        // Each call creates a new progress dialog bound to this activity.
        return BLProgressDialog.createDialog(this);
    }
}
