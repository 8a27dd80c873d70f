/*
 * Shows a read-only summary of one device endpoint passed in the launching Intent, plus an
 * optional block for the gateway it belongs to, and lets the user copy the shown values to the
 * clipboard as JSON. onCreate reads the endpoint and fills the rows that come straight from the
 * endpoint and the SDK. It then wires the click handlers, attaches the presenter, and asks it for
 * firmware, cloud service and IR data. The IDeviceInfoMvpView callbacks fill those rows and leave
 * a row enabled only when its load failed, so a tap retries it. In virtual mode the presenter
 * loads are replaced by fixed values or skipped, and taps do not retry. onResume refreshes the
 * cached endpoint from the data manager and redraws the SN row; onDestroy detaches the presenter.
 */
package cn.com.broadlink.unify.app.device.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;


import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.result.controller.BLFirmwareVersionResult;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.device.presenter.DeviceInfoPresenter;
import cn.com.broadlink.unify.app.device.view.IDeviceInfoMvpView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPServerInfo;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointResPathProvider;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.h5_bridge.constants.DeviceModeConfig;
import cn.com.broadlink.unify.libs.h5_bridge.constants.DeviceModeConfig.DeviceType;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import dagger.android.AndroidInjection;

import java.util.HashMap;

import javax.inject.Inject;
import java.io.File;

/**
 * mEndpointInfo must be set from the Intent in onCreate before any init or load method runs,
 * because they read it without checking for null.
 */
public class DeviceInfoActivity extends TitleActivity implements IDeviceInfoMvpView {

    /**
     * Used only in onResume, to re-read the endpoint by its id.
     */
    @Inject
    protected BLEndpointDataManager mDataManager;
    /**
     * The visibility of this container, set in initGatewayDevInfo, is also the flag
     * copyDeviceInfoToKeyboard uses to decide whether to add the gateway section.
     */
    @BLViewInject(id = R.id.liner_layout_parent_device)
    private   LinearLayout     mLLParentDevice;
    @BLViewInject(id = R.id.siv_gateway_info, textKey = R.string.SCAN_0023)
    private   BLSingleItemView mSivGatewayInfo;
    @BLViewInject(id = R.id.siv_14, textKey = R.string.str_gateway_status)
    private   BLSingleItemView mSivGatewayStatus;
    @BLViewInject(id = R.id.title_gateway_info, textKey = R.string.ANDROID_AIRCONDITIONINFORMATION_0028)
    private   TextView         mTitleGatewayInfo;
    @BLViewInject(id = R.id.siv_gateway_mac, textKey = R.string.STR_DEVICE_MAC)
    private   BLSingleItemView mSivGatewayMac;
    @BLViewInject(id = R.id.siv_1, textKey = R.string.STR_DEVICE_SN)
    private   BLSingleItemView mSivSN;
    @BLViewInject(id = R.id.siv_match_tree, textKey = R.string.family_information_device_matchtree)
    private   BLSingleItemView mSivMatchTree;
    /**
     * Divider that deviceIRVersionInfo shows together with mSivMatchTree.
     */
    @BLViewInject(id = R.id.v_match_tree)
    private   View             mVMatchTree;
    @BLViewInject(id = R.id.siv_irc_version, textKey = R.string.family_information_device_irc_version)
    private   BLSingleItemView mSivIrVersion;
    /**
     * Divider that deviceIRVersionInfo shows together with mSivIrVersion.
     */
    @BLViewInject(id = R.id.v_irc_version)
    private   View             mVIrVersion;
    @BLViewInject(id = R.id.siv_device_pid, textKey = R.string.FC_ADD_DEVICE_PRODUCTID)
    private   BLSingleItemView mSivDevicePid;
    @BLViewInject(id = R.id.siv_device_did, textKey = R.string.FC_ADD_DEVICE_DID)
    private   BLSingleItemView mSivDeviceDid;
    @BLViewInject(id = R.id.siv_device_mac, textKey = R.string.STR_DEVICE_MAC)
    private   BLSingleItemView mSivDeviceMac;
    @BLViewInject(id = R.id.siv_device_firmware, textKey = R.string.APPLICATION_SETTING_0026)
    private   BLSingleItemView mSivDeviceFirmware;
    @BLViewInject(id = R.id.siv_device_ip, textKey = R.string.DEVICE_LIST_1020)
    private   BLSingleItemView mSivDeviceIp;
    /**
     * Its enabled state, set in deviceServiceIp, decides whether a tap reloads the services.
     */
    @BLViewInject(id = R.id.siv_device_access_cloud, textKey = R.string.Device_Setting_007)
    private   BLSingleItemView mSivDeviceAccessCloud;
    @BLViewInject(id = R.id.siv_device_data_cloud, textKey = R.string.FAMILY_MANAGER_0007)
    private   BLSingleItemView mSivDeviceDataCloud;
    @BLViewInject(id = R.id.siv_device_sdk, textKey = R.string.gw_system_info_sdkversion)
    private   BLSingleItemView mSivDeviceSdk;
    @BLViewInject(id = R.id.siv_device_ui, textKey = R.string.str_gw_ui_version)
    private   BLSingleItemView mSivDeviceUI;
    @BLViewInject(id = R.id.title_dev_info, textKey = R.string.ANDROID_BLMEMBERMANAGEMENTDETAILVIEW_0009)
    private   TextView         mTitleDevInfo;
    @BLViewInject(id = R.id.tv_device_tips, textKey = R.string.FC_DEVICE_DETAIL_TXT_CHANGE_HINT)
    private   TextView         mTvDeviceTips;
    /**
     * Tapping this container runs copyDeviceInfoToKeyboard (see setListener).
     */
    @BLViewInject(id = R.id.siv_device_delete_device)
    private   FrameLayout      mSivDeviceDeleteDevice;
    @BLViewInject(id = R.id.tv_device_delete_device, textKey = R.string.STR_DEVICE_COPY_INFO)
    private   TextView         mTVDeviceDeleteDevice;
    @BLViewInject(id = R.id.siv_device_linkage, textKey = R.string.DEVICE_INFO_015)
    private   BLSingleItemView mSivDeviceLinkage;
    @Inject
    protected DeviceInfoPresenter mDeviceInfoPresenter;
    /**
     * Replaced in onResume when the data manager returns a newer copy for the same endpoint id.
     */
    private BLEndpointInfo mEndpointInfo;

    /**
     * Copy the device to the keyboard
     *
     * */
    private void copyDeviceInfoToKeyboard() {
        JSONObject deviceObject = new JSONObject();
        // The gateway section is added only when initGatewayDevInfo made the parent block visible,
        // meaning the endpoint has a gateway id.
        if (mLLParentDevice.getVisibility() == View.VISIBLE) {
            HashMap<String, String> deviceGatewayMap = new HashMap<>();
            deviceGatewayMap.put(BLMultiResourceFactory.text(R.string.SCAN_0023), mSivGatewayInfo.getValue());
            deviceGatewayMap.put(BLMultiResourceFactory.text(R.string.str_gateway_status), mSivGatewayStatus.getValue());
            deviceGatewayMap.put(BLMultiResourceFactory.text(R.string.STR_DEVICE_MAC), mSivGatewayMac.getValue());
            // Serialising the map and parsing it back turns it into a JSONObject that can be
            // nested under the localised section title.
            JSONObject deviceGatewayObject = JSON.parseObject(JSON.toJSONString(deviceGatewayMap));
            deviceObject.put(BLMultiResourceFactory.text(R.string.ANDROID_AIRCONDITIONINFORMATION_0028), deviceGatewayObject);
        }

        // Keys are the localised row labels, so the copied JSON follows the current language. Rows
        // hidden by initView or initDeviceInfoView, such as IP or MAC, are still copied with
        // whatever value they hold.
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put(BLMultiResourceFactory.text(R.string.STR_DEVICE_SN), mSivSN.getValue());
        dataMap.put(BLMultiResourceFactory.text(R.string.FC_ADD_DEVICE_PRODUCTID), mSivDevicePid.getValue());
        dataMap.put(BLMultiResourceFactory.text(R.string.FC_ADD_DEVICE_DID), mSivDeviceDid.getValue());
        dataMap.put(BLMultiResourceFactory.text(R.string.STR_DEVICE_MAC), mSivDeviceMac.getValue());
        dataMap.put(BLMultiResourceFactory.text(R.string.APPLICATION_SETTING_0026), mSivDeviceFirmware.getValue());
        dataMap.put(BLMultiResourceFactory.text(R.string.DEVICE_LIST_1020), mSivDeviceIp.getValue());
        dataMap.put(BLMultiResourceFactory.text(R.string.Device_Setting_007), mSivDeviceAccessCloud.getValue());
        dataMap.put(BLMultiResourceFactory.text(R.string.FAMILY_MANAGER_0007), mSivDeviceDataCloud.getValue());
        dataMap.put(BLMultiResourceFactory.text(R.string.gw_system_info_sdkversion), mSivDeviceSdk.getValue());
        dataMap.put(BLMultiResourceFactory.text(R.string.str_gw_ui_version), mSivDeviceUI.getValue());
        dataMap.put(BLMultiResourceFactory.text(R.string.DEVICE_INFO_015), mSivDeviceLinkage.getValue());

        // IR version and match tree are included only after deviceIRVersionInfo has made those
        // rows visible.
        if (mSivIrVersion.getVisibility() == View.VISIBLE) {
            dataMap.put(BLMultiResourceFactory.text(R.string.family_information_device_irc_version), mSivIrVersion.getValue());
        }
        if (mSivMatchTree.getVisibility() == View.VISIBLE) {
            dataMap.put(BLMultiResourceFactory.text(R.string.family_information_device_matchtree), mSivMatchTree.getValue());
        }
        JSONObject irObject = JSON.parseObject(JSON.toJSONString(dataMap));

        deviceObject.put(BLMultiResourceFactory.text(R.string.ANDROID_BLMEMBERMANAGEMENTDETAILVIEW_0009), irObject);

        // The text is placed in the system clipboard, replacing whatever it held, and a success
        // toast is shown.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(deviceObject.toJSONString());
        BLToastUtils.show(BLMultiResourceFactory.text(R.string.GENERAL_FUNCTION_SUCCESS));
    }

    /**
     * Picks one of four labels from which resource paths exist for the product: both, only the
     * IFTTT path, only the custom path, or neither. An empty path counts as absent without calling
     * the file-exists check.
     */
    private String getLinkageInfoValue() {
        String result;
        String roomBusName = EndpointResPathProvider.deviceIftttPath(mEndpointInfo
            .getProductId());
        String resBusName = EndpointResPathProvider.deviceCustomPath(mEndpointInfo
            .getProductId());
        boolean roomBusIsExist = false;
        boolean resBusIsExist = false;
        if (!TextUtils.isEmpty(roomBusName) && new File(roomBusName).exists()) {
            roomBusIsExist = true;
        }
        if (!TextUtils.isEmpty(resBusName) && new File(resBusName).exists()) {
            resBusIsExist = true;
        }
        if (roomBusIsExist && resBusIsExist) {
            result = BLMultiResourceFactory.text(R.string.Familt_Manager_024);
        } else if (roomBusIsExist) {
            result = BLMultiResourceFactory.text(R.string.Familt_Manager_023);
        } else if (resBusIsExist) {
            result = BLMultiResourceFactory.text(R.string.Familt_Manager_021);
        } else {
            result = BLMultiResourceFactory.text(R.string.Familt_Manager_022);
        }
        return result;
    }

    /**
     * Fills the rows whose values need no presenter call: ids, MAC, SDK and UI versions, IP, data
     * cloud and linkage.
     */
    private void initDeviceInfoView() {
        mSivDevicePid.setValue(mEndpointInfo.getProductId());
        mSivDeviceDid.setValue(mEndpointInfo.getEndpointId());
        mSivDeviceMac.setValue(mEndpointInfo.getMac());
        mSivDeviceSdk.setValue(BLLet.getSDKVersion());
        String uiVersion = EndpointResPathProvider.uiVersion(mEndpointInfo.getProductId());
        // An empty UI version from the resource path provider is shown as 1.0.0.
        if(TextUtils.isEmpty(uiVersion)){
            uiVersion = "1.0.0";
        }
        mSivDeviceUI.setValue(uiVersion);
        // State and IP are queried for the gateway when the endpoint has one, otherwise for the
        // endpoint itself.
        String deviceId = TextUtils.isEmpty(mEndpointInfo.getGatewayId()) ? mEndpointInfo
            .getEndpointId() : mEndpointInfo.getGatewayId();
        // The IP row is visible only when the SDK reports state 1 for that id, but its value is
        // set in every case.
        mSivDeviceIp.setVisibility(
            BLLet.Controller.queryDeviceState(deviceId) == 1 ? View.VISIBLE : View.GONE);
        mSivDeviceIp.setValue(BLLet.Controller.queryDeviceIp(deviceId));
        // isEff is false only for a non-virtual endpoint with no gateway and a type flag other
        // than 4. Only that case shows the device MAC row; all others hide it.
        boolean isEff = !(TextUtils.isEmpty(mEndpointInfo.getGatewayId())
            && mEndpointInfo.getDevicetypeFlag() != 4
            && DeviceModeConfig.type != DeviceType.VIRTUAL);
        mSivDeviceMac.setVisibility(isEff ? View.GONE : View.VISIBLE);
        // The data cloud row shows the title of the app's current server, translated through the
        // resource factory.
        APPServerInfo serverInfo = AppServiceManager.getInstance().serverInfo(this);
        mSivDeviceDataCloud.setValue(BLMultiResourceFactory.text(serverInfo.getTitle()));
        mSivDeviceLinkage.setValue(getLinkageInfoValue());
    }

    /**
     * Load  Repeater device information
     * */
    private void initGatewayDevInfo() {
        // No gateway id means there is no gateway section; the block is hidden and nothing else is
        // loaded.
        if (!TextUtils.isEmpty(mEndpointInfo.getGatewayId())) {
            mLLParentDevice.setVisibility(View.VISIBLE);
        } else {
            mLLParentDevice.setVisibility(View.GONE);
            return;
        }
        // If the presenter finds no gateway endpoint, the gateway rows keep their layout defaults.
        BLEndpointInfo gatewayEndpoint = mDeviceInfoPresenter
            .getGateWayEndpointInfo(mEndpointInfo.getGatewayId());
        if (gatewayEndpoint != null) {
            BLRoomInfo gatewayRoomInfo = mDeviceInfoPresenter
                .getGateWayRoomInfo(gatewayEndpoint.getRoomId());
            // The room/name row is set only when the gateway's room is also found.
            if (gatewayRoomInfo != null) {
                String room = gatewayRoomInfo.getName();
                // Names longer than 15 characters keep their first 14 characters behind a "..."
                // prefix. For example, a 20-character name becomes 3 + 14 = 17 characters.
                if (room.length() > 15) {
                    room = "..." + room.substring(0, 14);
                }
                String gateWayName = gatewayEndpoint.getFriendlyName();
                if (gateWayName.length() > 15) {
                    gateWayName = "..." + gateWayName.substring(0, 14);
                }
                mSivGatewayInfo.setValue(room + " | " + gateWayName);
            }
            // Online status is read through BLEndpointOnlineStatusHelper for the gateway endpoint.
            // State 3 selects the RM_RECFG_0002 label; any other state selects RM_RECFG_0003.
            int devState = BLEndpointOnlineStatusHelper.getInstance()
                .queryDeviceState(gatewayEndpoint);
            if (devState == 3) {
                mSivGatewayStatus.setValue(BLMultiResourceFactory.text(R.string.RM_RECFG_0002));
            } else {
                mSivGatewayStatus.setValue(BLMultiResourceFactory.text(R.string.RM_RECFG_0003));
            }
            mSivGatewayMac.setValue(gatewayEndpoint.getMac());
        }
    }


    private void initSNView() {
        // Virtual mode always shows the fixed literal SN; otherwise the SN is read from the
        // endpoint's extend info.
        if (DeviceModeConfig.type == DeviceType.VIRTUAL) {
            mSivSN.setValue("12345678");
        } else if (mEndpointInfo != null) {
            mSivSN.setValue(mEndpointInfo.getExtendInfo().getSn());
        }
    }

    private void initView() {
        // The firmware row needs three things: firmware update enabled in AppFunctionConfigs,
        // non-virtual mode, and a type flag other than 4.
        mSivDeviceFirmware.setVisibility(
            AppFunctionConfigs.device.isFirmwareUpdate() && DeviceModeConfig.type != DeviceType.VIRTUAL
                && mEndpointInfo.getDevicetypeFlag() != 4);
        // The arrow mirrors the SN click rule in setListener: only an admin in non-virtual mode
        // can open the SN editor.
        mSivSN.setRightArrowVisibility(
            DeviceModeConfig.type != DeviceType.VIRTUAL && BLUserPermissions.isAdmin());
        // Endpoints with type flag 4 hide both the SN row and the access cloud row.
        mSivSN.setVisibility(mEndpointInfo.getDevicetypeFlag() != 4
            ? View.VISIBLE : View.GONE);
        mSivDeviceAccessCloud
            .setVisibility(mEndpointInfo.getDevicetypeFlag() != 4);

    }

    /**
     * 加载设备的IR信息
     *
     * */
    private void loadDeviceInfo() {
        if (DeviceModeConfig.type == DeviceType.VIRTUAL) {
            //Virtual device does not load IR information
        } else {
            mDeviceInfoPresenter.loadDeviceIRVersion(mEndpointInfo);
        }
    }

    /**
     * In virtual mode the firmware row shows V1.0 with no presenter call. Otherwise a progress
     * view is shown until loadFwVersionResult sets the value.
     */
    private void loadFwVersion() {
        if (DeviceModeConfig.type == DeviceType.VIRTUAL) {
            mSivDeviceFirmware.setValue("V1.0");
            return;
        }
        mSivDeviceFirmware.showProgressView();
        mDeviceInfoPresenter.loadFwVersion(mEndpointInfo);
    }

    /**
     * 加载设备的云服务信息
     *
     * */
    private void loadServices() {
        // In virtual mode the access cloud row shows the app server title, the same value the data
        // cloud row gets in initDeviceInfoView.
        if (DeviceModeConfig.type == DeviceType.VIRTUAL) {
            APPServerInfo serverInfo = AppServiceManager.getInstance().serverInfo(this);
            mSivDeviceAccessCloud.setValue(BLMultiResourceFactory.text(serverInfo.getTitle()));
            return;
        }
        // The progress view stays until deviceServiceIp sets the value.
        mSivDeviceAccessCloud.showProgressView();
        mDeviceInfoPresenter.deviceDeviceServices(this, mEndpointInfo);
    }

    /**
     * 设置点击事件
     *
     * */
    private void setListener() {
        mSivDeviceDeleteDevice.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                copyDeviceInfoToKeyboard();
            }
        });
        // Tapping the firmware row reloads it. It is enabled only after a failed load (see
        // loadFwVersionResult), so this acts as a retry.
        mSivDeviceFirmware.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (DeviceModeConfig.type != DeviceType.VIRTUAL) {
                    loadFwVersion();
                }
            }
        });
        // Both cloud rows trigger the same service reload in non-virtual mode.
        mSivDeviceDataCloud.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (DeviceModeConfig.type != DeviceType.VIRTUAL) {
                    loadServices();
                }
            }
        });
        mSivDeviceAccessCloud.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (DeviceModeConfig.type != DeviceType.VIRTUAL) {
                    loadServices();
                }
            }
        });
        mSivSN.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The endpoint is passed to DeviceSNInputActivity under the same INTENT_DEVICE key
                // this activity reads in onCreate.
                if (DeviceModeConfig.type != DeviceType.VIRTUAL && BLUserPermissions.isAdmin()) {
                    Intent intent = new Intent(DeviceInfoActivity.this,
                        DeviceSNInputActivity.class);
                    intent.putExtra("INTENT_DEVICE", mEndpointInfo);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void deviceIRVersionInfo(String irVersion, String matchTree) {
        // Empty values leave the row and its divider as the layout set them, so
        // copyDeviceInfoToKeyboard also leaves them out.
        if (!TextUtils.isEmpty(irVersion)) {
            mSivIrVersion.setVisibility(View.VISIBLE);
            mVIrVersion.setVisibility(View.VISIBLE);
            mSivIrVersion.setValue(irVersion);
        }
        if (!TextUtils.isEmpty(matchTree)) {
            mSivMatchTree.setVisibility(View.VISIBLE);
            mVMatchTree.setVisibility(View.VISIBLE);
            mSivMatchTree.setValue(matchTree);
        }
    }

    @Override
    public void deviceServiceIp(String ip, String pushTxt) {
        // An empty ip shows the DEVICE_INFO_003 label; otherwise pushTxt is shown, not the ip
        // itself. The ip is kept in the view tag.
        mSivDeviceAccessCloud.setValue(
            TextUtils.isEmpty(ip) ? BLMultiResourceFactory.text(R.string.DEVICE_INFO_003) : pushTxt);
        mSivDeviceAccessCloud.setTag(ip);
        // The row stays tappable only when no ip came back, which lets the click handler retry
        // loadServices.
        mSivDeviceAccessCloud.setEnabled(TextUtils.isEmpty(ip));
    }

    @Override
    public void loadFwVersionResult(BLFirmwareVersionResult result) {
        // A null or unsuccessful result shows DEVICE_INFO_003 and leaves the row enabled for a
        // retry. On success the version is shown with a "v" prefix, for example 3.2 becomes
        // "v3.2", and the row is disabled.
        if (result == null || !result.succeed()) {
            mSivDeviceFirmware.setValue(BLMultiResourceFactory.text(R.string.DEVICE_INFO_003));
        } else {
            mSivDeviceFirmware.setValue("v" + result.getVersion());
        }
        mSivDeviceFirmware.setEnabled(result == null || !result.succeed());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before any use of mDeviceInfoPresenter or mDataManager below.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_device_info_main);
        setTitle(BLMultiResourceFactory.text(R.string.DEVICE_INFO_008));
        setBackBlackVisible();

        // Every later step reads mEndpointInfo, so it has to be taken from the Intent first.
        mEndpointInfo = getIntent().getParcelableExtra("INTENT_DEVICE");
        initDeviceInfoView();
        setListener();
        // The presenter is attached before initGatewayDevInfo and the load calls, all of which go
        // through it.
        mDeviceInfoPresenter.attachView(this);
        initGatewayDevInfo();
        initView();
        // The initial firmware load runs only when firmware update is enabled, matching the row
        // visibility set in initView.
        if (AppFunctionConfigs.device.isFirmwareUpdate()) {
            loadFwVersion();
        }
        loadServices();
        loadDeviceInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching here pairs with attachView in onCreate.
        mDeviceInfoPresenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // In virtual mode the Intent copy is kept. Otherwise a null lookup also keeps the previous
        // endpoint, so mEndpointInfo never becomes null here.
        if (DeviceModeConfig.type != DeviceType.VIRTUAL) {
            BLEndpointInfo endpointInfo = mDataManager.endpointInfo(mEndpointInfo.getEndpointId());
            if (endpointInfo != null) {
                mEndpointInfo = endpointInfo;
            }
        }
        initSNView();
    }
}
