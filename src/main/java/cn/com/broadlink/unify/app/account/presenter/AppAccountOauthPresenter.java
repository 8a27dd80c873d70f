/*
 * Validates an incoming OAuth-style request from another app and keeps the request's client id,
 * redirect URI and response type. initData must run first: it records the caller's package, which
 * getAppIcon and getAppName use, and it fills the three getters, which stay null until then. It
 * returns 0 on success and a negative code for each failed check.
 */
package cn.com.broadlink.unify.app.account.presenter;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;

public class AppAccountOauthPresenter {

    private static final String EXTRA_APP_CLIENT_ID = "client_id";

    private static final String EXTRA_APP_REDIRECT_URI = "redirect_uri";

    private static final String EXTRA_APP_RESPONSE_TYPE = "response_type";

    /**
     * These public keys name result fields that callers use; this class itself only reads the
     * three private request keys.
     */
    public static final String EXTRA_CODE = "code";

    public static final String EXTRA_ACCESS_TOKEN = "access_token";

    public static final String EXTRA_EXPIRES_IN = "expires_in";

    public static final String EXTRA_REFRESH_TOKEN = "refresh_token";

    public static final String EXTRA_USERID = "user_id";

    public static final String EXTRA_NICKNAME = "nickname";

    public static final String EXTRA_SERVICE_ID = "service_id";

    public static final String EXTRA_APP_ERROR = "error";

    private String mAppPackageName;

    private String mClientId;

    private String mRedirectUri;

    private String mResponseType;

    public Drawable getAppIcon(){
        return BLAppUtils.getAppIcon(mAppPackageName);
    }

    public String getAppName(){
        return BLAppUtils.getAppName(mAppPackageName);
    }

    public String getClientId() {
        return mClientId;
    }

    public String getRedirectUri() {
        return mRedirectUri;
    }

    public String getResponseType() {
        return mResponseType;
    }

    /**
     * The checks run in order and stop at the first failure: no calling activity, then a signature
     * mismatch, then a missing extra. A later failure leaves earlier fields set.
     */
    public int initData(ComponentName callingActivity, Intent oauthIntent) {
        if (callingActivity == null) {
            return -80001;
        }
        mAppPackageName = callingActivity.getPackageName();
        String sign = BLAppUtils.getAppSignature(mAppPackageName);
        String appSign = BLAppUtils.getAppSignature();
        // The caller must share this app's signature, compared case-insensitively; a null caller
        // signature always fails.
        if (sign == null || !sign.equalsIgnoreCase(appSign)) {
            return -80005;
        }

        mClientId = oauthIntent.getStringExtra(EXTRA_APP_CLIENT_ID);
        mRedirectUri = oauthIntent.getStringExtra(EXTRA_APP_REDIRECT_URI);
        mResponseType = oauthIntent.getStringExtra(EXTRA_APP_RESPONSE_TYPE);

        // Empty strings fail the same way as absent extras.
        if (TextUtils.isEmpty(mClientId) || TextUtils.isEmpty(mRedirectUri) || TextUtils.isEmpty(mResponseType)) {
            return -80001;
        }
        return 0;
    }
}
