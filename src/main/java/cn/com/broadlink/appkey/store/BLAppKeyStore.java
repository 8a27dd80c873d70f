package cn.com.broadlink.appkey.store;

/**
 * App keys of the third-party sign-in services. The shipped code holds placeholders here, as it
 * does for its other secrets ("YOUR_ALIPAY_APP_ID", "YOUR_LICENSE").
 */
public final class BLAppKeyStore {

    private static final BLAppKeyStore INSTANCE = new BLAppKeyStore();

    private BLAppKeyStore() {
    }

    public static BLAppKeyStore getInstance() {
        return INSTANCE;
    }

    public String googleAPPKey() {
        return "YOUR_GOOGLE_APP_KEY";
    }

    public String googleSecret() {
        return "YOUR_GOOGLE_SECRET";
    }

    public String wxAPPKey() {
        return "YOUR_WECHAT_APP_ID";
    }

    public String wxSecret() {
        return "YOUR_WECHAT_SECRET";
    }

    public String appleAppkey() {
        return "YOUR_APPLE_APP_KEY";
    }
}
