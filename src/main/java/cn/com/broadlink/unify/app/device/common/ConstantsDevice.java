/*
 * Shared string constants: keys named for intent data about devices, products, rooms, shortcuts
 * and firmware, plus two firmware upgrade state strings. Most keys hold their own name as their
 * value, so a sender and a receiver match only when both use the same constant.
 */
package cn.com.broadlink.unify.app.device.common;

public class ConstantsDevice {

    public static final String INTENT_DNADEVICE = "INTENT_DNADEVICE";

    public static final String INTENT_APPLIANCE = "INTENT_APPLIANCE";

    public static final String INTENT_DATA = "INTENT_DATA";

    public static final String INTENT_PRODUCT = "INTENT_PRODUCT";

    public static final String INTENT_ICON_PATH = "INTENT_ICON_PATH";

    public static final String INTENT_SHORTCUT_DID = "INTENT_SHORTCUT_DID";

    public static final String INTENT_SHORTCUT_FID = "INTENT_SHORTCUT_FID";

    public static final String INTENT_PACKAGE = "INTENT_PACKAGE";

    public static final String INTENT_IP = "INTENT_IP";

    /**
     * INTENT_DEV_NAME and INTENT_DEVICE_NAME are separate keys with different values; data stored
     * under one is not found under the other.
     */
    public static final String INTENT_DEV_NAME = "INTENT_DEV_NAME";

    public static final String INTENT_VGROUP = "INTENT_VGROUP";

    public static final String INTENT_ROOM_ID = "INTENT_ROOM_ID";

    public static final String INTENT_VALUE ="INTENT_VALUE";

    /**
     * The value differs from the constant's name, so a literal spelled after the name would not
     * find this entry.
     */
    public static final String INTENT_PROFILE_VERSION = "INTENT_URT_VERSION";

    public static final String INTENT_PROFILE_SERVICE_VERSION = "INTENT_PROFILE_SERVICE_VERSION";

    public static final String INTENT_ID = "INTENT_ID";

    /**
     * Unlike the keys, the two upgrade states hold lowercase words rather than their own names.
     */
    public static final String FIRMWARE_UPGRADE_STATE_SUCCESS = "success";

    public static final String FIRMWARE_UPGRADE_STATE_FAILURE = "failure";

    public static final String INTENT_DEVICE_NAME = "INTENT_DEVICE_NAME";

    public static final String INTENT_DEVICE = "INTENT_DEVICE";

    public static final String INTENT_DEVICE_FW_VERSION = "INTENT_DEVICE_FW_VERSION";

    public static final String INTENT_DEVICE_FW_HISTORY = "INTENT_DEVICE_FW_HISTORY";

    public static final String INTENT_DEVICE_NOTIFY_SET = "INTENT_DEVICE_NOTIFY_SET";

}
