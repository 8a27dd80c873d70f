/*
 * Starts third-party sign-in for Google, Apple and WeChat and reports the resulting token to the
 * view through getTokenAndId. init runs first: it registers the WeChat API and prepares
 * ThirdH5OauthUrl, which the web flows read. The auth methods record the calling activity and
 * launch either Google Play services sign-in or the web auth activity, each under its own request
 * code. The host activity forwards its onActivityResult here to finish the flow. The native Google
 * route adds a step: the server auth code is exchanged on the io scheduler for an access token.
 */
package cn.com.broadlink.unify.app.account.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.account.activity.ThirdOuthH5Activity;
import cn.com.broadlink.unify.app.account.common.ThirdAccountInfoManager;
import cn.com.broadlink.unify.app.account.common.ThirdH5OauthUrl;
import cn.com.broadlink.unify.app.account.data.ThirdAccountInfo;
import cn.com.broadlink.unify.app.account.view.IThirdAccountAuthView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.account.data.GoogleAccessTokenInfo;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ThirdAccountAuthPresenter extends IBasePresenter<IThirdAccountAuthView> {

    /**
     * Request codes given to startActivityForResult and matched in onActivityResult to tell the
     * three routes apart, so they must stay distinct.
     */
    public static final int                  REQUEST_CODE_GOOGLE_AUTH    = 1;
    public static final int                  REQUEST_CDOE_GOOGLE_H5_AUTH = 2;
    public static final int                  REQUEST_CODE_APPLE_AUTH     = 3;
    /**
     * Assigned by authApple and authGoogle before any use. isPhoneSupportGoogleService and every
     * launch read it.
     */
    private             Activity             mActivity;
    private             GoogleSignInClient mGoogleApiClient;

    private BLAccountService mAccountService;
    /**
     * Set only in init, and only when the server info offers WeChat and a "wechat" entry exists.
     * Otherwise it stays null.
     */
    private IWXAPI           mApi;

    public ThirdAccountAuthPresenter(BLAccountService service) {
        mAccountService = service;
    }

    /**
     * Exchanges the server auth code for an access token, using the app id and secret of the
     * "google" entry. A null token info is ignored. An error calls getGoogleTokenFailed. On
     * success the second argument of getTokenAndId is null and the token is the third.
     */
    private void getGoogleAccessToken(final String code) {
        ThirdAccountInfo thirdAccountInfo = ThirdAccountInfoManager.getInstance().thirdAccountInfo(BLAppUtils.getApp(), "google");
        mAccountService.queryGoogleAccountTask(code, thirdAccountInfo.getAppid(), thirdAccountInfo.getAppsecret())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoogleAccessTokenInfo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(GoogleAccessTokenInfo googleAccessTokenInfo) {
                        if (isViewAttached() && googleAccessTokenInfo != null) {
                            getMvpView().getTokenAndId("google", null, googleAccessTokenInfo.getAccess_token());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getMvpView().getGoogleTokenFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * WeChat is registered under the app id of the "wechat" entry only when the server supports
     * it. The web auth URLs are always prepared, because authApple and the Google fallback need
     * them.
     */
    public void init(final Context context) {
        if (AppServiceManager.getInstance().serverInfo(context).haveWechat()) {
            ThirdAccountInfo thirdAccountInfo = ThirdAccountInfoManager.getInstance().thirdAccountInfo(context, "wechat");
            if (thirdAccountInfo != null) {
                mApi = WXAPIFactory.createWXAPI(context, thirdAccountInfo.getAppid(), true);
                mApi.registerApp(thirdAccountInfo.getAppid());
            }
        }

        ThirdH5OauthUrl.init(context);
    }

    /**
     * 0 is ConnectionResult.SUCCESS, the only status counted as support. Any other status sends
     * authGoogle to the web flow.
     */
    private boolean isPhoneSupportGoogleService() {
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mActivity);
        if (code == 0) {
            return true;
        }

        return false;
    }

    /**
     * Apple sign-in always goes through the web auth activity. Its raw resultData string comes
     * back in onActivityResult.
     */
    public void authApple(Activity activity) {
        mActivity = activity;
        Intent intent = new Intent(mActivity, ThirdOuthH5Activity.class);
        intent.putExtra("url", ThirdH5OauthUrl.getInstance().auhtURl("apple"));
        mActivity.startActivityForResult(intent, REQUEST_CODE_APPLE_AUTH);
    }

    /**
     * Native sign-in is used when Play services report success. Otherwise the "google" web page
     * opens under a separate request code, so onActivityResult parses JSON for that route instead
     * of a sign-in account.
     */
    public void authGoogle(Activity activity) {
        mActivity = activity;
        if (isPhoneSupportGoogleService()) {
            ThirdAccountInfo userInfo = ThirdAccountInfoManager.getInstance().thirdAccountInfo(activity, "google");
            // The default sign-in options plus email, with this app's id as server client id, so
            // the result carries a server auth code.
            GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestServerAuthCode(userInfo.getAppid())
                    .requestEmail()
                    .build();

            this.mGoogleApiClient = GoogleSignIn.getClient(mActivity, googleSignInOptions);
            Intent signInIntent = mGoogleApiClient.getSignInIntent();

            mActivity.startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE_AUTH);
        } else {
            Intent intent = new Intent(mActivity, ThirdOuthH5Activity.class);
            intent.putExtra("url", ThirdH5OauthUrl.getInstance().auhtURl("google"));
            mActivity.startActivityForResult(intent, REQUEST_CDOE_GOOGLE_H5_AUTH);
        }
    }

    /**
     * Sends a WeChat auth request for the userinfo scope, and nothing in this class receives the
     * reply. When the WeChat app is not installed, only a toast is shown.
     */
    public void wxLogin() {
        if (mApi.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "broadlink_wx";
            mApi.sendReq(req);
        } else {
            BLToastUtils.show(BLMultiResourceFactory.text(R.string.accout_wechat_app_no_exist));
        }
    }

    /**
     * Dispatches on request code. The native Google branch ignores resultCode, because getResult
     * throws ApiException when sign-in failed or was cancelled, and that exception reports
     * getGoogleTokenFailed. The two web branches act only on RESULT_OK.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_GOOGLE_AUTH) {
            try {
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data)
                        .getResult(ApiException.class);
                getGoogleAccessToken(account.getServerAuthCode());
            } catch (ApiException e) {
                BLLogUtils.d(e.toString());
                getMvpView().getGoogleTokenFailed();
            }
        } else if (requestCode == REQUEST_CDOE_GOOGLE_H5_AUTH && resultCode == Activity.RESULT_OK) {
            if (isViewAttached()) {
                // The web Google flow returns JSON whose data object holds access_token. For
                // example, {"data":{"access_token":"t"}} yields the token "t".
                String jsonStr = data.getStringExtra("resultData");
                JSONObject jsonObject = JSON.parseObject(jsonStr);
                jsonObject = jsonObject.getJSONObject("data");
                String token = jsonObject.getString("access_token");
                getMvpView().getTokenAndId("google", null, token);
            }
        } else if (requestCode == REQUEST_CODE_APPLE_AUTH && resultCode == Activity.RESULT_OK) {
            if (isViewAttached()) {
                // For Apple the whole resultData string is passed on unparsed as the token
                // argument.
                String jsonStr = data.getStringExtra("resultData");
                getMvpView().getTokenAndId("apple", null, jsonStr);
            }
        }
    }

}
