/*
 * Gathers the string keys for screens as public static final constants, 45 in all, each with a
 * distinct value, in a class that cannot be built from outside and exposes one shared INSTANCE.
 * Each value is a compile-time constant, so the compiler copies it into every class that
 * references it, and changing a value means recompiling those classes.
 */
package cn.com.broadlink.unify.libs.data_logic.router;

public final class BlRoute {

    /**
     * Private, so no code outside this class can create further instances.
     */
    private BlRoute() {
    }

    /**
     * The only object the private constructor makes, and it carries no instance state, since every
     * field is static and reads the same through the class.
     */
    public static final BlRoute INSTANCE = new BlRoute();

    /**
     * Each value mirrors its constant's name in CamelCase with the underscores removed, so
     * ACCOUNT_LOGIN_ACTIVITY gives AccountLoginActivity; the column alignment here has no effect.
     */
    public static final String ABOUT_ACTIVITY           = "AboutActivity";
    public static final String APP_RESOURCE_DOWNLOAD_ACTIVITY = "AppResourceDownloadActivity";
    public static final String HOMEPAGE_ACTIVITY        = "HomepageActivity";
    public static final String ACCOUNT_LOGIN_ACTIVITY   = "AccountLoginActivity";
    public static final String ACCOUNT_INFO_ACTIVITY = "AccountInfoActivity";
    public static final String APP_FAE_ACTIVITY         = "AppFAEActivity";
    /**
     * Capitals in short parts are not uniform: this value has QRCode while the next has QrCode, so
     * a value must be copied exactly rather than built from its constant's name.
     */
    public static final String APP_ACTIVATE_SCAN_QR_CODE_ACTIVITY = "AppActivateScanQRCodeActivity";
    public static final String COMMON_QR_CODE_SCAN_ACTIVITY = "CommonQrCodeScanActivity";

    public static final String DEVICE_CATEGORY_LIST_ACTIVITY = "DeviceCategoryListActivity";

    public static final String FAMILY_JOIN_INFO_ACTIVITY = "FamilyJoinInfoActivity";
    public static final String FAMILY_QR_CODE_SHARE_ACTIVITY = "FamilyQrCodeShareActivity";
    public static final String FAMILY_LIST_ACTIVITY = "FamilyListActivity";

    public static final String DEVICE_H5_ACTIVITY = "DeviceH5Activity";

    public static final String THIRD_PARTY_VOICE_BIND_ACTIVITY = "ThirdPartyVoiceBindActivity";

    public static final String DEVICE_ATTR_ACTIVITY = "DeviceAttrActivity";
    public static final String SHARE_DEVICE_ATTR_ACTIVITY = "ShareDeviceAttrActivity";
    public static final String DEVICE_SHARE_INFO_ACTIVITY = "DeviceShareInfoActivity";
    public static final String DEVICE_GROUP_ATTR_ACTIVITY = "DeviceGroupAttrActivity";

    public static final String COMMON_SET_ACTIVITY = "CommonSetActivity";
    public static final String DEVICE_PAY_TIPS_ACTIVITY = "DevicePayTipsActivity";
    public static final String DEVICE_GROUP_SET_ACTIVITY = "DeviceGroupSetActivity";
    public static final String DEVICE_GROUP_LIST_SET_ACTIVITY = "DeviceGroupListSetActivity";
    public static final String NOTIFICATION_DEVICE_DETAIL_ACTIVITY = "NotificationDeviceDetailActivity";
    public static final String RESERVATION_PROGRAM_ACTIVITY = "ReservationProgramActivity";

    public static final String NIGHT_MODE_ACTIVITY = "NightModeActivity";

    public static final String SCENE_SELECT_TYPE_ACTIVITY = "SceneSelectTypeActivity";
    public static final String SCENE_LIST_ACTIVITY = "SceneListActivity";

    /**
     * Guide1 and Guide2 are separate keys with distinct values, not one key that takes a step
     * number.
     */
    public static final String ADD_DEVICE_GUIDE1_ACTIVITY = "AddDeviceGuide1Activity";
    public static final String ADD_DEVICE_GUIDE2_ACTIVITY = "AddDeviceGuide2Activity";

    public static final String ADD_WIFI_DEVICE_CATEGORY_LIST_ACTIVITY = "AddWifiDeviceCategoryListActivity";

    /**
     * 第三方语音服务与设备详情的绑定页
     */
    public static final String THIRD_PARTY_VOICE_SERVICE_ACTIVITY = "ThirdPartyVoiceServiceActivity";

    /**
     *虚拟设备体验页
     */
    public static final String VIRTUAL_DEVICE_EXPERIENCE_ACTIVITY = "VirtualDeviceExperienceActivity";

    /**
     *NFC编辑页
     */
    public static final String ADD_NFC_ACTIVITY = "AddNfcActivity";

    public static final String BASE_CORDOVA_ACTIVITY = "BaseCordovaActivity";

    /**
     * 通知中心
     */
    public static final String NOTIFICATION_CENTER_ACTIVITY = "NotificationCenterActivity";

    public static final String FIND_DEVICE_CHOOSE_ROOM_ACTIVITY ="FindDeviceChooseRoomActivity";
    public static final String FIND_DEVICE_LIST_ACTIVITY ="FindDeviceListActivity";
    public static final String IR_DEVICE_LINK_ACTIVITY ="IrDeviceLinkActivity";

    public static final String IR_DEVICE_TYPE_SELECT_ACTIVITY ="IrDeviceTypeSelectActivity";
    /**
     * Keeps RM in capitals, as APP_FAE_ACTIVITY keeps FAE, so these values cannot be rebuilt by
     * lowercasing the parts of the name.
     */
    public static final String ADD_DEVICE_RM_LIST_ACTIVITY ="AddDeviceRMListActivity";
    public static final String ADD_DEVICE_LINK_ACTIVITY ="AddDeviceLinkActivity";

    public static final String ADD_ROKU_DEVICE_HINT_ACTIVITY ="AddRokuDeviceHintActivity";
    public static final String ROKU_REMOTE_ACTIVITY ="RokuRemoteActivity";
    public static final String ADD_REMOTE_DEVICE_TYPE_ACTIVITY ="AddRemoteDeviceTypeActivity";


    /**
     * Last of the 45 keys, and a new key needs a value not already used above, since two constants
     * with the same string could not be told apart.
     */
    public static final String ADD_VT_DEVICE_GUIDE_ACTIVITY ="AddVTDeviceGuideActivity";

}
