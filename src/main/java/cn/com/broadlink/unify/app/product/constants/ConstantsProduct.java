/*
 * Defines public static final String keys, grouped by comments into general, device-adding,
 * binding and after-success sets. Most values repeat the constant's own name, but some do not, so
 * code must use the constant rather than retype its text. As compile-time constants they are
 * copied into the classes that use them, so changing a value means rebuilding those classes too.
 */
package cn.com.broadlink.unify.app.product.constants;

public class ConstantsProduct {
    /**
     * The value is lower-case group, not the constant's name. All values here are distinct, and a
     * duplicate would make two keys read and write the same entry.
     */
    public static final String INTENT_GROUP = "group";
    /**
     * The key text is mProductInfo rather than the constant's name.
     */
    public static final String INTENT_PRODUCT = "mProductInfo";
    
    public static final String INTENT_IS_AUTH_INTERNET = "INTENT_IS_AUTH_INTERNET";
    public static final String INTENT_LIST_BLUE_TOOTH_DEVICE = "INTENT_LIST_BLUE_TOOTH_DEVICE";
    public static final String INTENT_LIST_RM_PLUS_DEVICE = "INTENT_LIST_RM_PLUS_DEVICE";
    
    public static final String INTENT_ID = "INTENT_ID";
    public static final String INTENT_NAME = "INTENT_NAME";
    public static final String INTENT_ARRAY = "INTENT_ARRAY";
    public static final String INTENT_TYPE = "INTENT_TYPE";
    public static final String INTENT_ACTION = "INTENT_ACTION";
    public static final String INTENT_DATA = "INTENT_DATA";

    public static final String INTENT_CONFIG_TYPE = "INTENT_CONFIG_TYPE";
    public static final String INTENT_CONFIG_BLE =
            "INTENT_CONFIG_BLE";

    public static final String INTENT_VALUE = "INTENT_VALUE";

    /** 添加设备用到的参数 **/
    public static final String INTENT_WIFI = "INTENT_WIFI";
    public static final String INTENT_WIFI_SSID = "INTENT_WIFI_SSID";
    public static final String INTENT_WIFI_PASSWORD = "INTENT_WIFI_PASSWORD";
    public static final String INTENT_DEVICE_SSID = "INTENT_DEVICE_SSID";
    public static final String INTENT_SUB_DID = "INTENT_SUB_DID";
    public static final String INTENT_DEV_NAME = "INTENT_DEV_NAME";
    /**
     * The constant's name lacks a G that its value has, so searching for the value text will not
     * find this name.
     */
    public static final String INTENT_CATEORYID = "INTENT_CATEGORYID";
    public static final String INTENT_TITLE = "INTENT_TITLE";
    public static final String INTENT_TIME_OUT = "INTENT_TIME_OUT";
    public static final String INTENT_GROUP_LIST = "INTENT_GROUP_LIST";
    /** 国际化加组可用参数**/
    public static final String INTENT_GROUP_I18N = "INTENT_GROUP_I18N";
    public static final String INTENT_INSTALL_GUIDE = "INTENT_INSTALL_GUIDE";

    /** 绑定设备用到的参数 **/
    public static final String INTENT_FAMILY = "INTENT_FAMILY";
    public static final String INTENT_ROOM = "INTENT_ROOM";
    public static final String INTENT_DEVICE = "INTENT_DEVICE";

    public static final String INTENT_APPLIANCE = "INTENT_APPLIANCE";
    /**
     * The value is lower-case, unlike the upper-case keys around it.
     */
    public static final String INTENT_SWITCH_SMART_CONFIG_FRAGMENT = "intent_switch_smart_config_fragment";

    //添加成功后
    public static final String INTENT_ENDPOINT = "INTENT_ENDPOINT";
    public static final String INTENT_GATEWAY = "INTENT_GATEWAY";
    public static final String INTENT_ADD_PRODUCT_INFO = "INTENT_ADD_PRODUCT_INFO";
    /**
     * Also lower-case, so its text differs in case from the constant's name.
     */
    public static final String INTENT_POP_ALL_FRAGMENT = "intent_pop_all_fragment";


}
