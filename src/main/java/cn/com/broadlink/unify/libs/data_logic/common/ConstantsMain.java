/*
 * Holds shared string constants with no logic: intent extra keys, fixed ids for the all-device and
 * shared-device lists, a star marker, account type names, and a list of lamp service codes.
 */
package cn.com.broadlink.unify.libs.data_logic.common;

public class ConstantsMain {

    /**
     * final fixes only the array reference, so any code can still change the elements.
     */
    public static final String[] LAMPSRVS = new String[]{"102","272","314"};

    /**
     * Senders and receivers match these keys by exact text, so use the constants and not literals.
     * Some values, such as INTENT_URL's and INTENT_VALUE's, differ from the field name.
     */
    public static final String INTENT_ID = "INTENT_ID";
    public static final String INTENT_DID = "INTENT_DID";
    public static final String INTENT_PRODUCT = "INTENT_PRODUCT";
    public static final String INTENT_DEVICE = "INTENT_DEVICE";
    public static final String INTENT_URL = "url";
    public static final String INTENT_TAG = "INTENT_TAG";
    public static final String INTENT_TYPE = "INTENT_TYPE";
    public static final String INTENT_VALUE = "ITENT_VALUE";
    public static final String INTENT_PID = "INTENT_PID";
    public static final String INTENT_VERSION = "INTENT_VERSION";
    public static final String INTENT_AP_SCAN = "INTENT_AP_SCAN";
    public static final String INTENT_ARRAY = "INTENT_ARRAY";
    public static final String INTENT_HUM = "INTENT_HUM";
    public static final String INTENT_TEMP = "INTENT_TEMP";
    public static final String INTENT_WEATHER_NAME = "INTENT_WEATHER_NAME";
    public static final String INTENT_WEATHER_ICON = "INTENT_WEATHER_ICON";
    public static final String INTENT_GROUP = "INTENT_GROUP";
    public static final String INTENT_SN_CODE = "INTENT_SN_CODE";
    public static final String INTENT_ROOM_INDEX = "INTENT_ROOM_INDEX";

    public static final String ID_ALL_DEVICE = "ID_ALL_DEVICE";
    public static final String ID_SHARE_DEVICE = "ID_SHARE_DEVICE";

    public static final String ME_STAR = "star";

    /**
     * Lower-case names for the sign-in account types.
     */
    public static final String ACCOUNT_PHONE = "phone";
    public static final String ACCOUNT_EMAIL = "email";
    public static final String ACCOUNT_WECHAT = "wechat";
    public static final String ACCOUNT_GOOGLE = "google";
    public static final String ACCOUNT_APPLE = "apple";

}
