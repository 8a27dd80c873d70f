/*
 * String action names for the JavaScript bridge, grouped by topic. Each action name is the string
 * value itself, not the constant name. The two often differ, as in DEVICEINO to "deviceinfo" or
 * GET_DEVICE_LOAD_INGO to "getDeviceVirtualGroups". These are compile-time constants, so they are
 * copied into the classes that use them. Changing a value without rebuilding those classes leaves
 * them using the old one.
 */
package cn.com.broadlink.unify.libs.h5_bridge.constants;

public class JSBridgeActions {

    /**
     * 初始化
     */
    public static final String INIT = "init";

    /**
     * 原生页面Web
     */
    public static final String OPEN_URL = "openUrl";

    /**
     * 打开设备控制面板
     */
    public static final String OPEN_DEV_CRTL_PAGE = "openDeviceControlPage";

    /**
     * 打开设备属性面板
     */
    public static final String OPEN_DEVICE_PROPERTY_PAGE = "openDevicePropertyPage";

    /**
     * 打开设备虚拟组面板
     */
    public static final String OPEN_DEVICE_VGROUP_PAGE = "openDeviceVirtualGroupsSetPage";
    /**
     * These actions each open a native screen or flow rather than returning data.
     */
    public static final String OPEN_QRCODE_PAGE = "openQrScanPage";
    public static final String OPEN_SUPPORT_PAGE = "openSupportPage";
    public static final String ADD_DEVICE_TO_NETWORK_INIT = "addDeviceToNetworkInit";
    public static final String ADD_SCENE_PAGE = "addScenePage";

    //家庭相关到的
    public static final String GET_FAMILYINFO = "getFamilyInfo";
    public static final String GET_USERINFO = "getUserInfo";
    public static final String GET_DEVICE_LIST = "getDeviceList";
    /**
     * The value is spelled "getGetwaySubDeviceList", and the bridge sees it exactly as spelled
     * here, so a corrected spelling on only one side would stop it from matching.
     */
    public static final String GET_GETWAY_SUBDEVLIST = "getGetwaySubDeviceList";
    public static final String GET_DEVICE_INFO_LIST = "getDeviceInfoList";
    public static final String ADD_DEVICE_LIST_TO_FAMILY = "addDeviceListToFamily";
    public static final String ADD_DEVICE_TO_FAMILY = "addDeviceToFamily";
    public static final String UPDATE_FAMILY_DEVICE = "updateFamilyDevice";
    /**
     * Unlike the neighbouring get, add and delete actions, this one sends a control operation to a
     * device.
     */
    public static final String CONTROL_WITH_DEVICE = "controlWithDevice";
    public static final String DELETE_FAMILY_DEVICE = "deleteFamilyDevice";
    public static final String DELETE_FAMILY_DEVICE_LIST = "deleteFamilyDeviceList";
    //家庭和虚拟设备的
    public static final String GET_ROOM_LIST = "getRoomList";
    public static final String GET_DEVICEROOM = "getDeviceRoom";
    public static final String CONTROL_VIR_DEV_BIND = "controlVirDevBind";
    public static final String CONTROL_VIR_DEV_UNBIND = "controlVirDevUnBind";
    public static final String GET_DEV_PROFILE = "getDeviceProfile";
    /**
     * The value names virtual groups even though the constant name does not.
     */
    public static final String GET_DEVICE_LOAD_INGO = "getDeviceVirtualGroups";
    public static final String GET_GETFAMILY_SCENELIST = "getFamilySceneList";
    /**
     * Takes a set of device addresses in one call, where most neighbouring actions work on a
     * single device.
     */
    public static final String QUERY_DEVICE_STATUS_WITH_ADDRS = "queryDeviceStatusWithAddrs";


    //设备相关的
    public static final String DEVICE_AUTH = "deviceAuth";
    public static final String GET_BLE_STATE = "getBLEState";
    public static final String START_SCAN_BLE_DEVICES = "startScanBLEDevices";
    public static final String STOP_SCAN_BLE_DEVICES = "stopScanBLEDevices";
    /**
     * These two values are all lower-case, unlike the camelCase used by almost every other action.
     */
    public static final String DEVICEINO = "deviceinfo";
    public static final String DNA_CONTROL = "devicecontrol";
    public static final String CLOUD_SERVICE = "cloudServices";
    public static final String CLOUD_AC_IR_CODE = "cloudAcIrCode";
    public static final String CLOUD_AC_DOWNLOAD = "cloudAcDownload";
    public static final String RANDOM_IR_CODE = "randomIRCode";
    public static final String DEVICE_AUTH_CHECK = "checkDeviceAuth";
    public static final String SELECT_PICTURE = "selectPicture";

    //wifi
    public static final String GET_WIFI_INFO = "wifiInfo";

    //GPS
    public static final String GPS_LOCATION = "gpsLocation";
    /**
     * Sits under the GPS heading, but its value is about linkage lists rather than location.
     */
    public static final String GET_LINKAGE_LIST = "getLinkageList";


    /**
     * These two, together with the linkage parameter setter below, carry H5 page data to and from
     * native code.
     */
    public static final String H5_DATA_UPLOAD = "h5DataUpload";
    public static final String H5_PRIVATE_DATA = "h5PrivateData";
    public static final String DEVICE_LINK_PARAM_SET = "deviceLinkageParamsSet";

    //系统settings
    public static final String GET_SYSTEM_SETTINGS = "getSystemSettings";
    public static final String SET_NAVSTATUS_BAR_COLOR = "setNavigationStatusBar";
    public static final String GET_APP_SETTINGS = "getAppSettings";
    public static final String PHONE_VIBRATE = "phoneVibrate";
    public static final String VOICE_PLAY = "voicePlay";
    public static final String GET_VOICE_BROADCAST_ENABLE = "getVoiceBroadcastEnable";
    public static final String SET_VOICE_BROADCAST_ENABLE = "setVoiceBroadcastEnable";
    public static final String GET_DEVICE_PROFILE_INFO = "getDeviceProfileInfo";
    /**
     * The constant name and its value are spelled differently, and only the value "cordovaLoading"
     * is seen by the bridge.
     */
    public static final String CORDOCA_LOADING = "cordovaLoading";

    /**
     * These two register callbacks, so their results come back repeatedly over time instead of
     * once per call.
     */
    public static final String SETON_HEARTBEAT_CALLBACK = "setOnHeartBeatCallback";
    public static final String SETON_DEV_STATE_CALLBACK = "setOnDevStateCallback";
    /**
     * The bridge sees the value "httpRequest", not the constant name.
     */
    public static final String HTTP_REQUERT = "httpRequest";
    public static final String CLOSE_WEBVIEW = "closeWebView";

    public static final String BROADLINK_PAY = "broadlinkPay";
}
