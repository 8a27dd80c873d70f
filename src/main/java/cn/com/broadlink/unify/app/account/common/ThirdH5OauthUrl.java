/*
 * Builds the web OAuth sign-in URL and the Apple sign-in parameters for third-party accounts. It
 * uses the current app server host and the keys from ThirdAccountInfoManager. The context is held
 * in a static field set by init. init must run before any other call, since every method passes
 * that context to the server and key lookups.
 */
package cn.com.broadlink.unify.app.account.common;

import android.content.Context;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.account.data.ThirdAccountInfo;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdH5OauthUrl {

    private static Context mContext;
    public static String TAG = "ThirdAccountLogin";

    private volatile static ThirdH5OauthUrl mInstance;
    public static String REDIRCE_URL = "www.vendor.example.third_auth";
    /**
     * %1$s takes the server host.
     */
    private static String APPLE_REDIRCE_URL = "https://%1$s/appfront/v1/webui/app-h5-oauth_sign_in_new-1673/";
    /**
     * Positional placeholders, in order: host, sign-in type, redirect target, client id, secret.
     */
    private static String AUTH_URL =
            "https://%1$s/appfront/v1/webui/app-h5-oauth_sign_in_new-1673/?type=%2$s&redirecturl=%3$s&clentid=%4$s&secret=%5$s";

    private ThirdH5OauthUrl() {
    }

    public static ThirdH5OauthUrl getInstance() {
        if (mInstance == null) {
            synchronized (ThirdH5OauthUrl.class) {
                if (mInstance == null) {
                    mInstance = new ThirdH5OauthUrl();
                }
            }
        }
        return mInstance;
    }

    public static void init(Context context) {
        mContext = context;
    }

    private String appleRedirceUrl() {
        String appHost = AppServiceManager.getInstance().serverInfo(mContext).getHost();
        return String.format(APPLE_REDIRCE_URL, appHost);
    }

    /**
     * Adds the keys to the caller's object in place. A JSONException is only printed, leaving
     * whatever was already put.
     */
    public void addAppleExtendJSon(JSONObject json) {
        ThirdAccountInfo info = ThirdAccountInfoManager.getInstance().thirdAccountInfo(mContext, "apple");
        try {
            json.put("redirecturi", appleRedirceUrl());
            json.put("clientid", info.getAppid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String auhtURl(String type) {

        String appHost = AppServiceManager.getInstance().serverInfo(mContext).getHost();
        ThirdAccountInfo info = ThirdAccountInfoManager.getInstance().thirdAccountInfo(mContext, type);
        // The host is fetched again on each call rather than stored.
        String url = String.format(AUTH_URL, appHost, type, REDIRCE_URL, info.getAppid(), info.getAppsecret());
        // The secret is masked in the logged copy of the URL
        String loggedUrl = String.format(AUTH_URL, appHost, type, REDIRCE_URL, info.getAppid(), "***");
        BLLogUtils.d(TAG, "OAuth request URl -> " + loggedUrl);
        return url;
    }


}
