/*
 * Lists the notification rules for one device and lets admins add, edit, delete and switch them.
 * The device arrives as an intent extra, and onResume asks the presenter for the device's rules
 * each time the screen becomes visible, so changes made in DeviceNotificationAddActivity appear on
 * return. The presenter answers through getNotifyIfTTTInfo, onDeleteSuccess and
 * updateNotifyIFTTTInfo, which keep mIftttInfos in step with the adapter. A title-bar edit button
 * exists only while there are rules, and it switches the adapter between normal and edit mode
 * through mIsEdit.
 */
package cn.com.broadlink.unify.app.device.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.device.adapter.DeviceNotificatioSetAdapter;
import cn.com.broadlink.unify.app.device.presenter.DeviceNotificationPresenter;
import cn.com.broadlink.unify.app.device.view.IDeviceNotificationView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

public class DeviceNotificationSetActivity extends TitleActivity implements IDeviceNotificationView {

    @BLViewInject(id = R.id.btn_add_notify, textKey = R.string.common_device_property_push_setting_button_add)
    private Button                mBtnAddNotify;
    @BLViewInject(id = R.id.ll_no_data_layout)
    private RelativeLayout mLLNoDataLayout;
    @BLViewInject(id = R.id.rv_linkage)
    private RecyclerView  mRvNotify;
    @BLViewInject(id = R.id.tv_add_notify, textKey = R.string.common_device_property_push_setting_button_add)
    private TextView mTvAddNotify;
    @BLViewInject(id = R.id.ll_data_layout)
    private LinearLayout  mLLDataLayout;
    @BLViewInject(id = R.id.tv_no_data_tip, textKey = R.string.common_device_property_push_setting_no_push)
    private TextView      mTvNoDataTip;
    @Inject
    protected DeviceNotificationPresenter mDevNotifyPresenter;
    /**
     * The title-bar edit button; null means it is not shown, and getNotifyIfTTTInfo relies on that
     * to add it only once.
     */
    private Button        mBtnRight;
    /**
     * Handed to the adapter in initView and afterwards changed only in place, so the adapter keeps
     * the same list object.
     */
    private List<IFTTTInfo> mIftttInfos    = new ArrayList<>();
    private DeviceNotificatioSetAdapter mDevNoticaitonSetAdapter;
    /**
     * True while the list is in edit mode; the right button text, the title and the visibility of
     * the add text follow it.
     */
    private boolean       mIsEdit;
    private BLEndpointInfo mEndpointInfo;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_notification_set_layout);
        AndroidInjection.inject(this);
        mDevNotifyPresenter.attachView(this);
        initData();
        initView();
        setListener();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume, including the first, so the initial list also
        // comes from here rather than from onCreate.
        mDevNotifyPresenter.queryNotifyIfTTTInByDid(mEndpointInfo.getEndpointId());
    }

    private void initData() {
        mEndpointInfo = getIntent().getParcelableExtra("INTENT_DEVICE");
    }

    private void initView() {
        setTitle(BLMultiResourceFactory.text(R.string.common_device_property_push_setting));
        setBackBlackVisible();
        mDevNoticaitonSetAdapter = new DeviceNotificatioSetAdapter(mIftttInfos);
        mRvNotify.setLayoutManager(new LinearLayoutManager(this));
        mRvNotify.setAdapter(mDevNoticaitonSetAdapter);
    }

    private void setListener() {
        mBtnAddNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toAddNotify(null);
            }
        });

        mTvAddNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toAddNotify(null);
            }
        });
        mDevNoticaitonSetAdapter.setNotificationItemClickListener(new DeviceNotificatioSetAdapter.OnNotificationItemClickListener() {
            @Override
            public void onNotificationItemClickListener(final int pos) {
                // A negative position means there is no valid row, so the click is ignored.
                if(pos>=0){
                    toAddNotify(mIftttInfos.get(pos));
                }
            }
        });
        mDevNoticaitonSetAdapter.setNotificationDelListener(new DeviceNotificatioSetAdapter.OnNotificationDelListener() {
            @Override
            public void onNoticationDelListener(IFTTTInfo iftttInfo) {
                mDevNotifyPresenter.deleteNotifyIFTTTInfo(iftttInfo);
            }
        });
        mDevNoticaitonSetAdapter.setNotificationSwitchListener(new DeviceNotificatioSetAdapter.OnNotifiationSwitchListener() {
            @Override
            public void onNotifcationSwitchListener(IFTTTInfo iftttInfo) {
                // Flips enable so that 1 becomes 0 and any other value becomes 1, then sends the
                // changed rule to the presenter. The local row is replaced when
                // updateNotifyIFTTTInfo comes back.
                iftttInfo.setEnable(iftttInfo.getEnable()==1?0:1);
                mDevNotifyPresenter.updateLinkageInfo(iftttInfo);
            }
        });




    }

    private void toAddNotify(IFTTTInfo iftttInfo) {
        // The editor opens only if the app's notifications are enabled; otherwise a dialog offers
        // the system settings page. Null opens the editor in add mode, and a rule opens it in edit
        // mode.
        if(NotificationManagerCompat.from(this).areNotificationsEnabled()){
            Intent intent = new Intent(this, DeviceNotificationAddActivity.class);
            intent.putExtra("INTENT_DEVICE", mEndpointInfo);
            if(iftttInfo!=null){
                intent.putExtra("INTENT_DATA", iftttInfo);
            }
            DeviceNotificationSetActivity.this.startActivity(intent);
        }else{
            // Notifications are off: offer to open the app's system settings page
            BLAlertDialog.Builder(this)
                    .setMessage(BLMultiResourceFactory.text(R.string.common_automation_edit_action_select_notification_pop_up_permission_android))
                    .setConfimButton(BLMultiResourceFactory.text(R.string.common_general_button_goto_set), new BLAlertDialog.OnBLDialogBtnListener() {
                        @Override
                        public void onClick(Button button) {
                            // Opens this app's system details page, addressed by its own package
                            // name, where notifications can be turned on.
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.parse("package:"+getPackageName()));
                            startActivity(intent);
                        }
                    })
                    .setCacelButton(BLMultiResourceFactory.text(R.string.common_general_button_cancel), new BLAlertDialog.OnBLDialogBtnListener() {
                        @Override
                        public void onClick(Button button) {

                        }
                    })
                    .show();
        }
    }

    @Override
    public BLProgressDialog getProgressDilog() {
        return BLProgressDialog.createDialog(this);
    }

    @Override
    public void getNotifyIfTTTInfo(List<IFTTTInfo> iftttInfos) {
        // A null or empty result switches to the no-data layout and removes the edit button and
        // edit mode.
        if (iftttInfos == null || iftttInfos.size() == 0) {
            mLLNoDataLayout.setVisibility(View.VISIBLE);
            mLLDataLayout.setVisibility(View.GONE);
            removeRightAllViews();
            mBtnRight = null;
            setTitle(BLMultiResourceFactory.text(R.string.common_device_property_push_setting));
            mIsEdit = false;
        } else {
            mLLNoDataLayout.setVisibility(View.GONE);
            mLLDataLayout.setVisibility(View.VISIBLE);
            // The contents are replaced rather than the field reassigned, which keeps the list
            // object the adapter was given.
            mIftttInfos.clear();
            mIftttInfos.addAll(iftttInfos);

            // The edit button is added only when it is absent, so repeated reloads keep the
            // current edit state instead of resetting it.
            if (mBtnRight == null) {
                mIsEdit = false;
                setTitle(BLMultiResourceFactory.text(R.string.common_device_property_push_setting_notificaition_title));
                mBtnRight = addRightBtn(BLMultiResourceFactory.text(R.string.common_main_button_edit), getResources().getColor(R.color.theme_normal), new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        if (mIsEdit) {
                            exitEidtMode();
                        } else {
                            intoEditMode();
                        }
                    }
                });
            }
            // The adapter's overload that takes the mode flag redraws the rows for normal or edit
            // mode.
            mDevNoticaitonSetAdapter.notifyDataSetChanged(mIsEdit);
        }
        // Runs after both branches so that button visibility matches the user's role, even for a
        // button that was just created.
        checkUserPermission();
    }

    private void checkUserPermission() {
        if(mBtnRight != null){
            mBtnRight.setVisibility(BLUserPermissions.isAdmin() ? View.VISIBLE : View.GONE);
        }
        // The add text shows only for admins outside edit mode, while the add button depends on
        // the role alone.
        mTvAddNotify.setVisibility(BLUserPermissions.isAdmin() && !mIsEdit ? View.VISIBLE : View.GONE);
        mBtnAddNotify.setVisibility(BLUserPermissions.isAdmin() ? View.VISIBLE : View.GONE);
    }

    public void exitEidtMode() {
        mIsEdit = false;
        // If deletions emptied the list during editing, leaving edit mode falls back to the same
        // no-data state an empty reload produces.
        if (mIftttInfos.size() == 0) {
            mLLNoDataLayout.setVisibility(View.VISIBLE);
            mLLDataLayout.setVisibility(View.GONE);
            removeRightAllViews();
            mBtnRight = null;
            setTitle(BLMultiResourceFactory.text(R.string.common_device_property_push_setting));
        } else {
            setTitle(BLMultiResourceFactory.text(R.string.common_device_property_push_setting_notificaition_title));
            mBtnRight.setText(BLMultiResourceFactory.text(R.string.common_main_button_edit));
        }
        mDevNoticaitonSetAdapter.notifyDataSetChanged(mIsEdit);
        mTvAddNotify.setVisibility(View.VISIBLE);
    }

    /**
     * This is reached only from the edit button, so mBtnRight is non-null here.
     */
    public void intoEditMode() {
        mIsEdit = true;
        setTitle(BLMultiResourceFactory.text(R.string.common_device_property_push_setting_notification_edit_title));
        mBtnRight.setText(BLMultiResourceFactory.text(R.string.common_general_button_finish));
        mDevNoticaitonSetAdapter.notifyDataSetChanged(mIsEdit);
        mTvAddNotify.setVisibility(View.GONE);
    }

    @Override
    public void onDeleteSuccess(IFTTTInfo iftttInfo) {
        // Removal matches by IFTTTInfo equality with the object the adapter passed to the delete
        // listener.
        mIftttInfos.remove(iftttInfo);
        mDevNoticaitonSetAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateNotifyIFTTTInfo(IFTTTInfo iftttInfo) {
        // Rules are matched by rule id. If none matches, the list is left unchanged, but the
        // adapter is still refreshed.
        int index = getIndexByRuleId(iftttInfo.getRuleid());
        if(index!=-1){
            mIftttInfos.set(index, iftttInfo);
        }
        mDevNoticaitonSetAdapter.notifyDataSetChanged();
    }

    /**
     * A linear scan that returns the first index whose rule id equals the given one, or -1 if
     * there is none.
     */
    private int getIndexByRuleId(String rulerId){
        for(int i=0; i<mIftttInfos.size(); i++){
            if(mIftttInfos.get(i).getRuleid().equals(rulerId)){
                return i;
            }
        }
        return -1;
    }

}
