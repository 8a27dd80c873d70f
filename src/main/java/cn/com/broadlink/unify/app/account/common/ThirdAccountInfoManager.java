/*
 * Looks up the app id and secret for a third-party sign-in type from BLAppKeyStore and returns
 * them in a new ThirdAccountInfo. The singleton holds no state.
 */
package cn.com.broadlink.unify.app.account.common;

import android.content.Context;

import cn.com.broadlink.appkey.store.BLAppKeyStore;
import cn.com.broadlink.unify.app.account.data.ThirdAccountInfo;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;

public class ThirdAccountInfoManager {

    private volatile static ThirdAccountInfoManager mInstance;

    private ThirdAccountInfoManager() {
    }

    public static ThirdAccountInfoManager getInstance() {
        if (mInstance == null) {
            synchronized (AppServiceManager.class) {
                if (mInstance == null) {
                    mInstance = new ThirdAccountInfoManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * The type must match "google", "wechat" or "apple" exactly, case included. "apple" sets only
     * the app id, and any other type returns an info with neither field set.
     */
    public ThirdAccountInfo thirdAccountInfo(Context context, String type) {
        ThirdAccountInfo thirdAccountInfo = new ThirdAccountInfo();
        BLAppKeyStore blAppKeyStore = BLAppKeyStore.getInstance();
        if ("google".equals(type)) {
            thirdAccountInfo.setAppid(blAppKeyStore.googleAPPKey());
            thirdAccountInfo.setAppsecret(blAppKeyStore.googleSecret());
        } else if ("wechat".equals(type)) {
            thirdAccountInfo.setAppid(blAppKeyStore.wxAPPKey());
            thirdAccountInfo.setAppsecret(blAppKeyStore.wxSecret());
        } else if ("apple".equals(type)) {
            thirdAccountInfo.setAppid(blAppKeyStore.appleAppkey());
        }
        return thirdAccountInfo;
    }
}
