/*
 * Maps page keys to Activity simple class names written as plain strings. A renamed Activity
 * therefore still compiles here and fails only when the string is looked up.
 */
package cn.com.broadlink.unify.libs.h5_bridge.constants;

public class NativePagePath {

    public static final String COMMON_WEB = "BaseCordovaActivity";

    public static final String DEVICE_MAIN = "DeviceH5Activity";

    public static final String DEVICE_ATTRIBUTE = "DeviceAttrActivity";

    public static final String DEVICE_VGROUP_SET = "DeviceGroupSetActivity";

    public static final String DEVICE_VGROUP_LIST = "DeviceGroupListSetActivity";

    public static final String QR_SCAN = "CommonQrCodeScanActivity";

    public static final String MAIN_SUPPORT = "AppFAEActivity";

    /**
     * Two device-add entries point to separate screens: one chooses a room, one lists the devices
     * found.
     */
    public static final String DEVICE_ADD = "FindDeviceChooseRoomActivity";
    public static final String DEVICE_ADD_LIST = "FindDeviceListActivity";

    public static final String ADD_SCENE = "SceneSelectTypeActivity";

    /**
     * The key names a permission setting, but the value is "DevicePayTipsActivity"; the value is
     * what gets resolved.
     */
    public static final String DEVICE_ACCESSIBILITY_PERMISSION_SET = "DevicePayTipsActivity";
}
