/*
 * Holds one process-wide push registrar. `initPush` stores it, runs its `init`, then hands it the
 * token listener; `getAppPushRegister` returns the last one stored, or null before any `initPush`.
 */
package cn.com.broadlink.unify.push;

public class AppPushDelegate {

    private static IAppPushRegister mIAppPushRegister;

    public static IAppPushRegister getAppPushRegister() {
        return mIAppPushRegister;
    }

    public static void initPush(IAppPushRegister iAppPushRegister, OnTokenRefreshLister lister) {
        mIAppPushRegister = iAppPushRegister;
        iAppPushRegister.init();
        iAppPushRegister.registerPushTokenListener(lister);
    }

    public interface OnTokenRefreshLister {
        void onGet(String token);
    }

}
