/*
 * Holds string keys for looking up online H5 page addresses. OnlineH5UrlManager.url returns the
 * path for an item in the h5_url XML resource whose id equals the string exactly, or null if there
 * is none.
 */
package cn.com.broadlink.unify.libs.online_h5;

/**
 * Each value is matched as an exact string, so the package-like prefix and the trailing name are
 * both part of the key. Changing either one without changing the XML item id makes url return
 * null.
 */
public class OnlineH5Ids {

    /**
     * 隐私条款设备添加
     */
    public static final String PRIVACY_POLICY_DEVICE_ADD     = "cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids.PRIVACY_POLICY_DEVICE_ADD";

    /**
     * 隐私条款账户条款
     */
    public static final String PRIVACY_POLICY_ACCOUNT        = "cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids.PRIVACY_POLICY_ACCOUNT";

    /**
     * 天猫精灵
     */
    public static final String THIRD_VOICE_TIAN_MAO_JING_LING = "cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids.TIANMAO_JINGLING";
    
    /**
     * Alexa
     */
    public static final String THIRD_VOICE_ALEXA             = "cn.com.broadlink.unfigy.libs.online_h5.OnlineH5Ids.ALEXA";
    /**
     * Separate key from THIRD_VOICE_ALEXA, so it needs its own item in h5_url to resolve.
     */
    public static final String THIRD_VOICE_ALEXA_REDIRECT_URL = "cn.com.broadlink.unfigy.libs.online_h5.OnlineH5Ids.ALEXA_REDIRECT_URL";
    
    /**
     * IFTTT
     */
    public static final String THIRD_VOICE_IFTTT             = "cn.com.broadlink.unfigy.libs.online_h5.OnlineH5Ids.IFTTT";
    
    /**
     * google home help
     */
    public static final String THIRD_VOICE_GOOGLE_HOME_HELP  = "cn.com.broadlink.unfigy.libs.online_h5.OnlineH5Ids.GOOLEHOME_HELP";
    
    /**
     * 第三方语音不支持
     */
    public static final String THIRD_VOICE_PARTY_NOT_SUPPORT = "cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids.THIRD_VOICE_PARTY_NOT_SUPPORT";


    /**
     * 设备添加引导
     */
    public static final String DEVICE_ADD_GUIDE_1            = "cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids.DEVICE_ADD_GUIDE_1";
    /**
     * The two guide keys are distinct lookups, and each needs its own XML item.
     */
    public static final String DEVICE_ADD_GUIDE_2            = "cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids.DEVICE_ADD_GUIDE_2";

    /**
     * Key for the device AP list page used during device adding.
     */
    public static final String DEVICE_ADD_DEVICE_AP_LIST     = "cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids.DEVICE_ADD_DEVICE_AP_LIST";

    /**
     * 帮助中心
     */
    public static final String HELP_CENTER_FOR_HELP          = "cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids.HELP_CENTER_FOR_HELP";

    /**
     * 用户协议
     */
    public static final String USER_AGREE                    = "cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids.USER_AGREE";
    /**
     * 消息中心
     */
    public static final String MESSAGE_CENTER                = "cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids.MESSAGE_CENTER";
    /**
     * 设备离线帮助
     */
    public static final String HELP_DEVICE_OFFLINE           = "cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids.HELP_DEVICE_OFFLINE";
    /**
     * 设备双网络类型
     */
    public static final String DEVICE_TWO_NETWORK_TYPE       = "cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids.DEVICE_TWO_NETWORK_TYPE";
    /**
     * 帮助中心
     */
    public static final String HELP_CENTER                   = "cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids.HELP_CENTER";
    /**
     * 商城
     */
    public static final String SHOP_SHOPIFY                  = "cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids.SHOP_SHOPIFY";

    /**
     * Shop keys follow the same exact-match rule as SHOP_SHOPIFY; a key with no matching item
     * resolves to null.
     */
    public static final String AMAZON_SHOP = "cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids.AMAZON_SHOP";

    public static final String FACEBOOK_SHOP = "cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids.FACEBOOK_SHOP";

    public static final String TAOBAO_SHOP = "cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids.TAOBAO_SHOP";

    /**
     * 反馈
     */
    public static final String FEEDBACK = "cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids.FEEDBACK";

    /**
     * Key for the voice broadcast help page, looked up like every other key here.
     */
    public static final String VOICE_BROADCAST_HELP = "cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids.VOICE_BROADCAST_HELP";
}
