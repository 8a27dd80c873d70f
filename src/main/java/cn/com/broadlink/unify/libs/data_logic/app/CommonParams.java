/*
 * Collects string key constants shared across the app, so every caller uses one spelling per key.
 * Keys are compared as plain strings, so two constants with equal values would act as the same
 * key. The values shown are all distinct.
 */
package cn.com.broadlink.unify.libs.data_logic.app;

public final class CommonParams {

    /**
     * The private constructor makes INSTANCE the only object of this class. Every constant is
     * static and can be read without it.
     */
    public static final CommonParams INSTANCE = new CommonParams();

    private CommonParams() {
    }

    /**
     * In this group each value is the constant name in camelCase. For example, FAMILY_INFO becomes
     * "familyInfo" and BACK_HOME_PAGE becomes "backHomePage".
     */
    public static final String FAMILY_INFO = "familyInfo";
    public static final String DEVICE_INFO = "deviceInfo";
    public static final String PANEL_INFO = "panelInfo";
    public static final String DEVICE = "device";

    public static final String TYPE = "type";
    public static final String CHANNELS = "channels";
    public static final String APPS = "apps";
    public static final String URL = "url";
    public static final String URL_PARAMS = "urlParams";
    public static final String CALLBACK_URL = "callbackUrl";
    public static final String ACTION = "action";
    public static final String INTERCEPT = "intercept";
    public static final String SKIP = "skip";
    public static final String LANGUAGE = "language";
    public static final String EDIT = "edit";
    public static final String BACK_HOME_PAGE = "backHomePage";
    public static final String DEVICE_LIST = "deviceList";
    public static final String PUSH_CATEGORY = "pushCategory";
    public static final String SCENE_INFO = "sceneInfo";
    public static final String ENDPOINT_INFO_LIST = "endpointInfoList";
    public static final String INPUT_ENABLE = "inputEnable";

    /**
     * These keep the same camelCase rule, for example IS_AUTHORIZED becomes "isAuthorized".
     */
    public static final String IS_AUTHORIZED = "isAuthorized";
    public static final String IS_ENABLE = "isEnable";

    public static final String GROUP = "group";

    public static final String DID = "did";

    public static final String PRODUCT = "product";

    public static final String QR_CODE = "qrCode";
    public static final String SINGLE = "single";
    public static final String SHARE_DEVICE_PAGE = "shareDevicePage";

    public static final String RESULT_DATA = "resultData";

    /**
     * From here on, each value repeats its constant name exactly, for example INTENT_ACCOUNT
     * equals "INTENT_ACCOUNT". Because of this, these keys never equal the camelCase ones above,
     * even where names overlap, such as ACTION and INTENT_ACTION.
     */
    public static final String INTENT_ACCOUNT = "INTENT_ACCOUNT";
    public static final String INTENT_ACTION = "INTENT_ACTION";

    public static final String INTENT_COUNTRY = "INTENT_COUNTRY";
    public static final String INTENT_CODE = "INTENT_CODE";

    public static final String INTENT_NAME = "INTENT_NAME";
    public static final String INTENT_ID = "INTENT_ID";
    public static final String INTENT_TAG = "INTENT_TAG";
    public static final String INTENT_FAMILY = "INTENT_FAMILY";
    public static final String INTENT_TYPE = "INTENT_TYPE";
    public static final String INTENT_DATA = "INTENT_DATA";
    public static final String INTENT_VALUE = "INTENT_VALUE";
    public static final String INTENT_ARRAY = "INTENT_ARRAY";

    public static final String INTENT_CITY = "INTENT_CITY";
    public static final String INTENT_ADDRESS = "INTENT_ADDRESS";

    public static final String INTENT_PROVINCES = "INTENT_PROVINCES";

    public static final String INTENT_SELECT_KEEP_TIME = "INTENT_SELECT_KEEP_TIME";

    public static final String INTENT_IS_SUPPORT_PANEL = "INTENT_IS_SUPPORT_PANEL";
}
