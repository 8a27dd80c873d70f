/*
 * Shows and edits the settings of one device endpoint, chosen by the "did" intent extra. onCreate
 * attaches the presenter and calls initData, which loads the endpoint and its profile groups and
 * calls refreshView. It then calls initView to show or hide rows by admin rights, feature
 * switches, product profile and platform support, and setListener to wire the clicks. Name, room
 * and icon edits open other screens for a result, which onActivityResult handles. The presenter
 * reports back through the IDeviceAttrMvpView callbacks, and a shortcut event arrives through
 * EventBus, which this screen joins in onCreate and leaves in onDestroy.
 */
package cn.com.broadlink.unify.app.device.activity;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import cn.com.broadlink.sdk.result.controller.BLFirmwareVersionOnServerResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog.OnBLDialogBtnListener;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.device.presenter.DeviceAttrPresenter;
import cn.com.broadlink.unify.app.device.shortcut.EventCreateShortcut;
import cn.com.broadlink.unify.app.device.view.IDeviceAttrMvpView;
import cn.com.broadlink.unify.app.nfc.activity.NfcActionActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseRoomActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceSetNameActivity;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.app.widget.AppWidgetAttributeAdapter;
import cn.com.broadlink.unify.app.widget.common.AppWidgetAttribute;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.common.PidConstants;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProtocolTools;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointResPathProvider;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.data_logic.room.data.MessageRoomListInfo;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.h5_bridge.constants.DeviceModeConfig;
import cn.com.broadlink.unify.libs.h5_bridge.constants.DeviceModeConfig.DeviceType;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.core.content.pm.ShortcutManagerCompat;
import java.io.File;

public class DeviceAttrActivity extends TitleActivity implements IDeviceAttrMvpView {

    /**
     * The three request codes differ so that onActivityResult can tell which screen returned; a
     * new code must not reuse one of these values.
     */
    private static final int            RQ_SET_DEVICE_NAME = 0x06;
    private static final int            RQ_SET_ICON        = 0x04;
    private static final int            RQ_SET_ROOM_NAME  = 0x05;
    @BLViewInject(id = R.id.sivShortcut, textKey = R.string.add_shortcut)
    private BLSingleItemView            mSivDevShortcut;
    @BLViewInject(id = R.id.mCBDeviceLock)
    private CheckBox                    mCBDeviceLock;
    @BLViewInject(id = R.id.mLLDeviceLock)
    private LinearLayout                mLLDeviceLock;
    @BLViewInject(id = R.id.mSivDevNotification, textKey = R.string.ifttt_notification_shortcuts)
    private BLSingleItemView            mSivDevNotification;
    @BLViewInject(id = R.id.mSivDevNfc, textKey = R.string.device_nfc)
    private BLSingleItemView            mSivDevNfc;
    @BLViewInject(id = R.id.mSivDeviceCheck, textKey = R.string.device_status_item)
    private BLSingleItemView            mSivDevCheck;
    /**
     * Every device query and action on this screen goes through this presenter; it must be set
     * before onCreate reaches attachView and initData.
     */
    protected DeviceAttrPresenter       mDeviceAttrPresenter;
    @BLViewInject(id = R.id.mIVDeivceIcon)
    private ImageView                   mIVDeivceIcon;
    @BLViewInject(id = R.id.mSivDeviceLoad, textKey = R.string.get_device_add_conf_setting)
    private BLSingleItemView            mSivDeviceLoad;
    /**
     * Loaded from the presenter in initData and reloaded after an icon change; in virtual mode
     * refreshView replaces it with the "deviceInfo" parcelable extra.
     */
    private BLEndpointInfo              mBLEndpointInfo;
    private String                      mEndpointId;
    @BLViewInject(id = R.id.mSivDeviceName, textKey = R.string.set_name_title)
    private BLSingleItemView            mSivDeviceName;
    @BLViewInject(id = R.id.mSivDevicePosition, textKey = R.string.set_room_title)
    private BLSingleItemView            mSivDevicePosition;
    @BLViewInject(id = R.id.mSivDeviceFirmwareUpdate, textKey = R.string.set_firm_update_title)
    private BLSingleItemView            mSivDeviceFirmwareUpdate;
    @BLViewInject(id = R.id.mSivDeviceInformation, textKey = R.string.set_info_title)
    private BLSingleItemView            mSivDeviceInformation;
    @BLViewInject(id = R.id.mSivDeviceDeleteDevice, textKey = R.string.settings_delete_device_btn_text)
    private BLSingleItemView            mSivDeviceDeleteDevice;
    @BLViewInject(id = R.id.mSivSubDev, textKey = R.string.add_sub_device)
    private BLSingleItemView            mSivSubDev;
    @BLViewInject(id = R.id.mSivDeviceShare, textKey = R.string.sl_device_share_title)
    private BLSingleItemView            mSivDeviceShare;
    @BLViewInject(id = R.id.sivDeviceLock, textKey = R.string.check_device_locked_title)
    private TextView                    mSivDeviceLock;
    @BLViewInject(id = R.id.mTvDeviceLockTips, textKey = R.string.check_device_locked_tips)
    private TextView                    mTvDeviceLockTips;
    @BLViewInject(id = R.id.sivDeviceShortcutTips, textKey = R.string.add_shortcut_tips)
    private TextView                    mTvDeviceShortcutTips;
    /**
     * Holds the profile's groups only when there is at least one; otherwise it stays null.
     * initView shows the multi-load row only when it holds two or more groups.
     */
    private List<BLProductProfileInfo.GroupInfo> mDefaultGroupList = null;
    
    /**
     * Builds the delete confirmation. The presenter deletes only when the user presses delete, and
     * the outcome arrives later in onDeleteEndpointResult.
     */
    private void deleteEndpointAlert() {

        String msg = BLMultiResourceFactory.text(R.string.settings_delete_device_alert);

        // The stronger gateway warning is used only when the sub-device row is shown, meaning a
        // top-level gateway, and the presenter reports sub-devices under this endpoint.
        if (mSivSubDev.getVisibility() == View.VISIBLE && mDeviceAttrPresenter.subDeviceNotEmpty(mEndpointId)) {
            msg =  BLMultiResourceFactory.text(R.string.delete_gateway_warning);
        }
        BLAlertDialog dialog = BLAlertDialog.Builder(this).setMessage(msg).setConfimButton(
                BLMultiResourceFactory.text(R.string.delete), new OnBLDialogBtnListener() {

                    @Override
                    public void onClick(Button btn) {

                        mDeviceAttrPresenter.deleteEndpoint(mEndpointId);
                    }
                });
        dialog.setCacelButton(BLMultiResourceFactory.text(R.string.c_cancel)).show();
    }
    
    /**
     * Called after a tap has already toggled the checkbox, so isLock is the state the user asked
     * for. Locking is sent at once; unlocking first asks for confirmation.
     */
    private void deviceLock(boolean isLock) {

        if (isLock) {
            mDeviceAttrPresenter.deviceLock(mEndpointId, true);
        } else {
            BLAlertDialog.Builder(this).setMessage(BLMultiResourceFactory.text(R.string.close_lock_alarm)).setConfimButton(
                    BLMultiResourceFactory.text(R.string.femto_switch_off), new OnBLDialogBtnListener() {

                        @Override
                        public void onClick(Button btn) {

                            mDeviceAttrPresenter.deviceLock(mEndpointId, false);
                        }
                    }).setCacelButton(BLMultiResourceFactory.text(R.string.c_cancel), new OnBLDialogBtnListener() {
                        @Override
                        public void onClick(Button btn) {

                            // Cancel puts the checkbox back to checked, because the tap had
                            // already cleared it while the device stays locked.
                            mCBDeviceLock.setChecked(true);
                        }
                    }).show();
        }
    }
    
    /**
     * Runs before initView in onCreate. initView reads mDefaultGroupList and mBLEndpointInfo,
     * which are only set here.
     */
    private void initData() {

        mEndpointId = getIntent().getStringExtra("did");
        // May be null for an unknown id; refreshView then returns early and leaves the rows as
        // they are.
        mBLEndpointInfo = mDeviceAttrPresenter.endpointInfo(mEndpointId);
        BLProductProfileInfo profileInfoByDid = EndpointProfileTools.profileInfoByDid(mEndpointId);
        // A profile whose groups list is empty leaves mDefaultGroupList null, so the multi-load
        // row stays hidden.
        if (profileInfoByDid != null && profileInfoByDid.getGroups() != null && !profileInfoByDid.getGroups().isEmpty()) {
             mDefaultGroupList = profileInfoByDid.getGroups();
        }
        refreshView();
    }
    
    /**
     * Sets row visibility after initData has run refreshView. Its choice of position for the
     * information row therefore replaces the one setSivPosition made during that first refresh.
     */
    private void initView() {

        // For example, two groups on a real device show the load row, and one group or a virtual
        // device hides it.
        if (mDefaultGroupList != null && mDefaultGroupList.size() > 1 && DeviceModeConfig.type != DeviceType.VIRTUAL) {
            mSivDeviceLoad.setVisibility(View.VISIBLE);
        } else {
            mSivDeviceLoad.setVisibility(View.GONE);
        }
        
        mSivDeviceDeleteDevice.setVisibility(BLUserPermissions.isAdmin() ? View.VISIBLE : View.GONE);
        // Name and room rows show an arrow only for admins on real devices, which matches their
        // click handlers, where only admins can open the editors.
        mSivDeviceName.setRightArrowVisibility(BLUserPermissions.isAdmin() && DeviceModeConfig.type != DeviceType.VIRTUAL);
        mSivDevicePosition.setRightArrowVisibility(BLUserPermissions.isAdmin() && DeviceModeConfig.type != DeviceType.VIRTUAL);
        
        // The firmware row is considered only when an endpoint is loaded, the product is not a
        // Bluetooth device without a gateway, and firmware or profile update is enabled.
        if (mBLEndpointInfo != null && !DeviceUtils.INSTANCE.isBlueDeviceNoGateWay(mBLEndpointInfo.getProductId())
                && (AppFunctionConfigs.device.isFirmwareUpdate() || AppFunctionConfigs.device.isProfileUpdate())) {
            BLProductProfileInfo profile = EndpointProfileTools.profileInfoByDid(mEndpointId);
            // When no profile is found, the firmware row keeps its existing visibility instead of
            // being hidden.
            if (null != profile) {
                String protocol = EndpointProfileTools.getDevProtocol(profile.getSrvs());
                // The row is shown only for an admin and a protocol of "1" or "101"; any other
                // value, or null, hides it.
                if (protocol != null && (protocol.equals("1") || protocol.equals("101")) && BLUserPermissions.isAdmin()) {
                    mSivDeviceFirmwareUpdate.setVisibility(View.VISIBLE);
                } else {
                    mSivDeviceFirmwareUpdate.setVisibility(View.GONE);
                }
            }
        } else {
            mSivDeviceFirmwareUpdate.setVisibility(View.GONE);
        }

        if (AppFunctionConfigs.device.isDeviceDiagnosis()) {
            BLProductProfileInfo profile = EndpointProfileTools.profileInfoByDid(mEndpointId);
            if (null != profile) {
                String protocol = EndpointProfileTools.getDevProtocol(profile.getSrvs());
                boolean isVT = EndpointProfileTools.isVT(profile);
                // Diagnosis is offered when the protocol is known, the profile is not VT and the
                // protocol is not "18". A null protocol hides the row.
                if (protocol != null && !isVT && !protocol.equals("18")) {
                    mSivDevCheck.setVisibility(View.VISIBLE);
                } else {
                    mSivDevCheck.setVisibility(View.GONE);
                }
            }
        } else {
            mSivDevCheck.setVisibility(View.GONE);
        }

        // The shortcut row and its tip text below use the same test, so they are always shown or
        // hidden together.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(this) && AppFunctionConfigs.device.isShortcut()) {
            mSivDevShortcut.setVisibility(View.VISIBLE);
        } else {
            mSivDevShortcut.setVisibility(View.GONE);
        }

        if (ShortcutManagerCompat.isRequestPinShortcutSupported(this) && AppFunctionConfigs.device.isShortcut()) {
            mTvDeviceShortcutTips.setVisibility(View.VISIBLE);
        } else {
            mTvDeviceShortcutTips.setVisibility(View.GONE);
        }

        // The information row sits at the bottom only when both the firmware row and the load row
        // are hidden; if either is shown it is placed in the middle.
        if (mSivDeviceFirmwareUpdate.getVisibility() == View.GONE && mSivDeviceLoad.getVisibility() == View.GONE) {
            mSivDeviceInformation.setPosition("bottom");
        } else {
            mSivDeviceInformation.setPosition("middle");
        }
    }
    
    /**
     * Needs mBLEndpointInfo to be set. It returns true only when the product's IFTTT resource path
     * is non-empty and a file exists there.
     */
    private boolean isCanShowDeviceNotification() {

        String path = EndpointResPathProvider.deviceIftttPath(mBLEndpointInfo.getProductId());
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
    
    /**
     * The NFC row needs three things together: the NFC feature switch, an existing custom resource
     * file for the product, and an NFC adapter on the phone. If any one is missing, the row is
     * hidden.
     */
    private void isSupportNFC() {

        String path = EndpointResPathProvider.deviceCustomPath(mBLEndpointInfo.getProductId());
        if (AppFunctionConfigs.device.isNfc()) {
            if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                // getDefaultAdapter returns null on phones without NFC hardware, and that case
                // hides the row.
                NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
                if (adapter == null) {
                    mSivDevNfc.setVisibility(View.GONE);
                } else {
                    mSivDevNfc.setVisibility(View.VISIBLE);
                }
            } else {
                mSivDevNfc.setVisibility(View.GONE);
            }
        } else {
            mSivDevNfc.setVisibility(View.GONE);
        }
    }
    
    /**
     * Guards actions that need the device to respond. State 3 is the one met with the offline
     * message, and it returns false so the caller does nothing.
     */
    private boolean deviceOnLine() {

        int deviceState = BLEndpointOnlineStatusHelper.getInstance().queryDeviceState(mBLEndpointInfo);
        if (deviceState == 3) {
            BLAlertDialog dialog = BLAlertDialog.Builder(this).setMessage(BLMultiResourceFactory.text(R.string.cannot_user_device_while_offline));
            dialog.setConfimButton(BLMultiResourceFactory.text(R.string.choice_dialog_title_text)).show();
        }
        return deviceState != 3;
    }
    
    /**
     * Fills the name, room, icon and conditional rows from mBLEndpointInfo. It runs from initData
     * and again after a successful icon change.
     */
    private void refreshView() {

        // Virtual mode shows fixed placeholder texts instead of real data and takes the endpoint
        // from the intent, so it skips the icon load and the NFC check.
        if (DeviceModeConfig.type == DeviceType.VIRTUAL) {
            mSivDeviceName.setValue(BLMultiResourceFactory.text(R.string.virtual_device));
            mSivDevicePosition.setValue(BLMultiResourceFactory.text(R.string.virtual_device_room));
            mBLEndpointInfo = getIntent().getParcelableExtra("deviceInfo");
        } else {
            // With no endpoint on a real device, nothing below can run, because each later step
            // reads mBLEndpointInfo.
            if (mBLEndpointInfo == null) {
                return;
            }
            mSivDeviceName.setValue(mBLEndpointInfo.getFriendlyName());
            BLRoomInfo roomInfo = mDeviceAttrPresenter.roomInfo(mBLEndpointInfo.getRoomId());
            // If the room id matches no known room, the position row keeps its current value.
            if (roomInfo != null) {
                mSivDevicePosition.setValue(roomInfo.getName());
            }
            BLImageLoader.load(this, mBLEndpointInfo.getIcon()).placeholder(R.drawable.device_image_default).into(
                    mIVDeivceIcon);
            isSupportNFC();
        }
        BLProductProfileInfo profileInfo = EndpointProfileTools.profileInfoByPid(mBLEndpointInfo.getProductId());
        // The add-sub-device row is shown only for a top-level device (empty gateway id) whose
        // product profile is a gateway, and never in virtual mode.
        mSivSubDev.setVisibility(TextUtils.isEmpty(mBLEndpointInfo.getGatewayId()) && DeviceModeConfig.type != DeviceType.VIRTUAL
                && EndpointProtocolTools.isGateway(profileInfo) ? View.VISIBLE : View.GONE);
       
        //lock
        if (AppFunctionConfigs.device.isLock() && TextUtils.isEmpty(mBLEndpointInfo.getGatewayId()) && EndpointProtocolTools.supportLock(profileInfo) && BLUserPermissions.isAdmin() 
                && !DeviceUtils.INSTANCE.isRmPlus5OrRmMax(mBLEndpointInfo.getProductId())
                && !PidConstants.PID_PANEL_LIST.matches(mBLEndpointInfo.getProductId())
                && !mBLEndpointInfo.getProductId().equals("000000000000000000000000fca90000")) {
            // The lock row needs the lock feature, a top-level device, lock support in the profile
            // and admin rights, and the product must not be in the excluded list: RM Plus 5/RM
            // Max, panel products or the one fixed product id. The checkbox then shows the
            // presenter's current lock state.
            mTvDeviceLockTips.setVisibility(View.VISIBLE);
            mLLDeviceLock.setVisibility(View.VISIBLE);
            mCBDeviceLock.setChecked(mDeviceAttrPresenter.deviceIsLock(mBLEndpointInfo));
        } else {
            mTvDeviceLockTips.setVisibility(View.GONE);
            mLLDeviceLock.setVisibility(View.GONE);
        }
        
        //分享
        if (AppFunctionConfigs.device.isDeviceShare() && BLUserPermissions.isAdmin() && TextUtils.isEmpty(mBLEndpointInfo.getGatewayId()) && mBLEndpointInfo.getDevicetypeFlag() != 2) {
            // Sharing is offered to admins for top-level devices, except when the device type flag
            // is 2.
            mSivDeviceShare.setVisibility(View.VISIBLE);
        } else {
            mSivDeviceShare.setVisibility(View.GONE);
        }
        
        //IFTTT通知
        if (AppFunctionConfigs.device.isNotificationShortcuts() && isCanShowDeviceNotification()) {
            mSivDevNotification.setVisibility(View.VISIBLE);
        } else {
            mSivDevNotification.setVisibility(View.GONE);
        }
        
        // Runs last, because it reads visibilities that the steps above have just set.
        setSivPosition();
    }
    
    /**
     * Most rows first refuse virtual devices with a toast. The notification, diagnosis and NFC
     * rows use a plain click listener and have no virtual check.
     */
    @SuppressWarnings("deprecation")
    private void setListener() {

        //修改图标
        mIVDeivceIcon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {

                if (DeviceModeConfig.type == DeviceType.VIRTUAL) {
                    showVirtualDeviceHint();
                    return;
                }
                // Opening the icon library needs admin rights and the icon feature switch. Without
                // them, a tap on the icon does nothing.
                if (BLUserPermissions.isAdmin() && AppFunctionConfigs.device.isDevAttributeIcon()) {
                    toSetDeviceIconActivity();
                }
            }
        });
        
        //多加载
        mSivDeviceLoad.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View view) {

                toSetDeviceLoadActivity();
            }
        });
        
        //修改昵称
        mSivDeviceName.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {

                if (DeviceModeConfig.type == DeviceType.VIRTUAL) {
                    showVirtualDeviceHint();
                    return;
                }
                if (BLUserPermissions.isAdmin()) {
                    // The name and room editors get the endpoint plus INTENT_VALUE true. Their
                    // result comes back under the matching request code.
                    Intent intent = new Intent(DeviceAttrActivity.this, FindDeviceSetNameActivity.class);
                    intent.putExtra("INTENT_VALUE", true);
                    intent.putExtra("INTENT_DEVICE", mBLEndpointInfo);
                    startActivityForResult(intent, RQ_SET_DEVICE_NAME);
                }
            }
        });
        
        //移动房间
        mSivDevicePosition.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {

                if (DeviceModeConfig.type == DeviceType.VIRTUAL) {
                    showVirtualDeviceHint();
                    return;
                }
                if (BLUserPermissions.isAdmin()) {
                    Intent intent = new Intent(DeviceAttrActivity.this, FindDeviceChooseRoomActivity.class);
                    intent.putExtra("INTENT_VALUE", true);
                    intent.putExtra("INTENT_DEVICE", mBLEndpointInfo);
                    startActivityForResult(intent, RQ_SET_ROOM_NAME);
                }
            }
        });
        
        //固件升级
        mSivDeviceFirmwareUpdate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {

                if (DeviceModeConfig.type == DeviceType.VIRTUAL) {
                    showVirtualDeviceHint();
                    return;
                }
                // The presenter only looks up versions here. If a profile update is supported, it
                // calls supportProfileUpdate, which opens the firmware screen.
                mDeviceAttrPresenter.queryDeviceProfileVersion(DeviceAttrActivity.this, mBLEndpointInfo);
            }
        });
        
        //设备详情
        mSivDeviceInformation.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {

                toSetDeviceActivity(DeviceInfoActivity.class);
            }
        });
        
        //删除设备
        mSivDeviceDeleteDevice.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {

                if (DeviceModeConfig.type == DeviceType.VIRTUAL) {
                    showVirtualDeviceHint();
                    return;
                }
                deleteEndpointAlert();
            }
        });
        
        //设置子设备
        mSivSubDev.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {

                // Sub-devices can only be managed while the gateway counts as online; otherwise
                // deviceOnLine has already shown the offline dialog.
                if (deviceOnLine()) {
                    Intent intent = new Intent(DeviceAttrActivity.this, SubDeviceListActivity.class);
                    intent.putExtra("INTENT_ID", mEndpointId);
                    startActivity(intent);
                }
            }
        });
        
        //准备分享
        mSivDeviceShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {

                if (DeviceModeConfig.type == DeviceType.VIRTUAL) {
                    showVirtualDeviceHint();
                    return;
                }
                toSetDeviceActivity(DeviceShareActivity.class);
            }
        });
        
        //IFTTT通知设置
        mSivDevNotification.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(DeviceAttrActivity.this, DeviceIFTTTListActivity.class);
                intent.putExtra("INTENT_DEVICE", mBLEndpointInfo);
                startActivity(intent);
            }
        });
        //设备诊断设置
        mSivDevCheck.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(DeviceAttrActivity.this, DeviceDiagnosisActivity.class);
                intent.putExtra("INTENT_DEVICE", mBLEndpointInfo);
                startActivity(intent);
            }
        });

        mSivDevNfc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(DeviceAttrActivity.this, NfcActionActivity.class);
                intent.putExtra("INTENT_DEVICE", mBLEndpointInfo);
                startActivity(intent);
            }
        });

        //lock
        mCBDeviceLock.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The tap has already changed isChecked. If the device is offline the change is
                // undone: a locked box cleared by the tap is set checked again.
                if (deviceOnLine()) {
                    deviceLock(mCBDeviceLock.isChecked());
                } else {
                    mCBDeviceLock.setChecked(!mCBDeviceLock.isChecked());
                }
            }
        });


        //shortcut
        mSivDevShortcut.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {

                // The presenter creates the shortcut; the EventCreateShortcut event handled in
                // onReceiveCreateShortcut shows progress feedback.
                mDeviceAttrPresenter.createShortcut(DeviceAttrActivity.this, mBLEndpointInfo);
            }
        });

        
    }
    
    /**
     * Only ever moves rows to the bottom position and never back to middle, so a row keeps an
     * earlier bottom setting after a refresh.
     */
    private void setSivPosition() {

        // The information row becomes the bottom only when the firmware and load rows are hidden
        // and the phone has no NFC adapter.
        if (mSivDeviceFirmwareUpdate.getVisibility() != View.VISIBLE && mSivDeviceLoad.getVisibility() != View.VISIBLE && NfcAdapter.getDefaultAdapter(this) == null) {
            mSivDeviceInformation.setPosition("bottom");
        }
        // With the load row hidden, the firmware row is treated as the last of the two.
        if (mSivDeviceLoad.getVisibility() != View.VISIBLE) {
            mSivDeviceFirmwareUpdate.setPosition("bottom");
        }
    }

    private void showVirtualDeviceHint() {

        BLToastUtils.show(BLMultiResourceFactory.text(R.string.not_virtual_device_operation));
    }
   
    /**
     * Re-checks online state before leaving, because the version query result can arrive after the
     * device has gone offline.
     */
    private void toDeviceFirmwareActivity(String urtVersion, BLFirmwareVersionOnServerResult.ServerVersionBean profileServiceVersion) {

        if (deviceOnLine()) {
            Intent intent = new Intent(DeviceAttrActivity.this, DeviceFirmwareActivity.class);
            intent.putExtra("INTENT_DEVICE", mBLEndpointInfo);
            intent.putExtra("INTENT_URT_VERSION", urtVersion);
            intent.putExtra("INTENT_PROFILE_SERVICE_VERSION", profileServiceVersion);
            startActivity(intent);
        }
    }
    
    /**
     * Shared helper for screens that need only the endpoint, passed as INTENT_DEVICE.
     */
    private void toSetDeviceActivity(Class<?> clazz) {

        Intent intent = new Intent(DeviceAttrActivity.this, clazz);
        intent.putExtra("INTENT_DEVICE", mBLEndpointInfo);
        startActivity(intent);
    }
    
    private void toSetDeviceIconActivity() {

        Intent intent = new Intent(DeviceAttrActivity.this, DevicePhotoLibraryActivity.class);
        intent.putExtra("INTENT_DEVICE", mBLEndpointInfo);
        startActivityForResult(intent, RQ_SET_ICON);
    }
    
    private void toSetDeviceLoadActivity() {

        toSetDeviceActivity(DeviceGroupListSetActivity.class);
    }
    
    /**
     * Results other than RESULT_OK are ignored, so a cancelled editor leaves the labels unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RQ_SET_ICON && resultCode == RESULT_OK) {
            // The icon path goes to the presenter. The screen refreshes only when the presenter
            // later calls onModifyIconSuccess.
            String iconPath = data.getStringExtra("INTENT_ICON_PATH");
            mDeviceAttrPresenter.modifyEndpointIcon(mEndpointId, iconPath);
        } else if (requestCode == RQ_SET_ROOM_NAME && resultCode == RESULT_OK) {
            String roomId = data.getStringExtra("INTENT_ROOM_ID");
            // The returned room id is looked up again to get its name; an unknown id leaves the
            // position text unchanged.
            BLRoomInfo roomInfo = mDeviceAttrPresenter.roomInfo(roomId);
            if (roomInfo != null) {
                mSivDevicePosition.setValue(roomInfo.getName());
            }
        } else if (requestCode == RQ_SET_DEVICE_NAME && resultCode == RESULT_OK) {
            // The new name is shown as returned, without reloading the endpoint.
            String name = data.getStringExtra("INTENT_DEVICE_NAME");
            mSivDeviceName.setValue(name);
        }
    }
    
    /**
     * The order matters here. Injection runs before the layout and presenter are used, and
     * EventBus registration is paired with unregister in onDestroy. The view is attached before
     * initData, initData comes before initView, and setListener runs last, once the rows exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_device_attr);
        setTitleBackgroundColor(getResources().getColor(R.color.main_up_bg_color));
        setBackBlackVisible();
        EventBus.getDefault().register(this);
        mDeviceAttrPresenter.attachView(this);
        initData();
        initView();
        setListener();
    }

    /**
     * Does nothing on a null or failed result. On success it asks room lists to refresh by posting
     * a null room message, goes to the home page, drops the device from the app widget and closes
     * this screen.
     */
    @Override
    public void onDeleteEndpointResult(BaseResult result) {
        
        if (result != null && result.isSuccess()) {
            EventBus.getDefault().post(new MessageRoomListInfo(null));
            Router.INSTANCE.navigateTo(this, "HomepageActivity");
            // Uses the endpoint id stored in the loaded info, not mEndpointId taken from the
            // intent.
            AppWidgetAttributeAdapter.getInstance().deleteDevice(mBLEndpointInfo.getEndpointId());
            back();
        }
    }

    /**
     * Unregisters from EventBus and detaches the presenter, so no event or callback reaches this
     * screen after it is destroyed.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mDeviceAttrPresenter.detachView();
    }

    /**
     * Sets the checkbox to the lock state the presenter reports, so the box ends up matching the
     * device even when the request did not apply.
     */
    @Override
    public void onLockCompeted(boolean isOn) {
        
        mCBDeviceLock.setChecked(isOn);
    }

    /**
     * Reloads the endpoint so that refreshView shows the new icon, and tells app widgets that
     * device data changed.
     */
    @Override
    public void onModifyIconSuccess() {

        mBLEndpointInfo = mDeviceAttrPresenter.endpointInfo(mEndpointId);
        AppWidgetAttributeAdapter.getInstance().notifyDataChanged(AppWidgetAttribute.DEVICE);
        refreshView();
    }

    /**
     * Runs on the main thread because it creates and shows a dialog. It displays the
     * shortcut-checking message with a toast-style progress dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveCreateShortcut(EventCreateShortcut event) {

        final BLProgressDialog progressDialog = BLProgressDialog.createDialog(this);
        progressDialog.showFast();
        progressDialog.toastShow(BLMultiResourceFactory.text(R.string.shortcut_checking), R.drawable.bl_toast_failed);
    }

    /**
     * Returns a new dialog on each call; the presenter owns showing and dismissing it.
     */
    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this);
    }

    /**
     * Called by the presenter after queryDeviceProfileVersion; it passes both version values on to
     * the firmware screen.
     */
    @Override
    public void supportProfileUpdate(String urtVersion, BLFirmwareVersionOnServerResult.ServerVersionBean profileServiceVersion) {
        toDeviceFirmwareActivity(urtVersion, profileServiceVersion);
    }
    
}
