package cn.com.broadlink.unify.push;

/**
 * A push channel: it registers the app and hands on the push token it gets.
 */
public interface IAppPushRegister {

    String appId();

    boolean init();

    void registerPushTokenListener(AppPushDelegate.OnTokenRefreshLister lister);

    /**
     * The channel's system name reported with the token.
     */
    String system();
}
