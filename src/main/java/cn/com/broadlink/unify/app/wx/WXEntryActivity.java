/*
 * Handles the result of a WeChat login that the WeChat SDK delivers to this activity through its
 * launching intent. onCreate loads the stored "wechat" app settings, builds an IWXAPI with that
 * appid and hands the intent to it, which calls back onReq or onResp. onResp goes on only for a
 * successful response whose state equals WX_STATE. In that case the authorization code is
 * exchanged for an access token over Retrofit, and the result is posted on EventBus. Every path
 * ends by finishing the activity.
 */
package cn.com.broadlink.unify.app.wx;

import android.app.Activity;
import android.os.Bundle;

import cn.com.broadlink.tool.libs.common.rxjava.AppServiceRetrofitFactory;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.account.common.ThirdAccountInfoManager;
import cn.com.broadlink.unify.app.account.data.ThirdAccountInfo;
import cn.com.broadlink.unify.app.account.data.WXAcessTokenResult;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Set in onCreate and read again in getAccessToken for the appid and secret, so a token
     * request is only valid after onCreate has run.
     */
    private ThirdAccountInfo mWechatInfo;

    /**
     * Only successful auth responses that carry exactly this state are exchanged for a token; any
     * other state is dropped.
     */
    private static final String WX_STATE = "broadlink_wx";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mWechatInfo = ThirdAccountInfoManager.getInstance().thirdAccountInfo(this,
                "wechat");
        IWXAPI api = WXAPIFactory.createWXAPI(this,
                mWechatInfo.getAppid(),
                false);
        // Parses the SDK payload from the intent and dispatches it synchronously to onReq or
        // onResp on this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Read as an auth response; its code is the one-time authorization code sent in the
            // token request.
            SendAuth.Resp sendAuthResp = (SendAuth.Resp) resp;
            String state = sendAuthResp.state;
            if (state.equals(WX_STATE)) {
                getAccessToken(sendAuthResp.code);
                return;
            }
        }
        // Reached on a non-OK error code or a state mismatch: the screen closes without any
        // network call.
        finish();

    }

    private void getAccessToken(String code) {
        // Stays visible until onComplete runs, which both the success path and the error path
        // reach.
        final BLProgressDialog dialog = BLProgressDialog.createDialog(this);
        dialog.show();
        AppServiceRetrofitFactory retrofitFactory = new AppServiceRetrofitFactory();
        // Failures raise no toast; the only visible effect is that the dialog closes and the
        // activity finishes.
        retrofitFactory.showToastError(false);
        // The request runs on the io scheduler and callbacks run on the main thread, so dismissing
        // the dialog and finishing happen on the UI thread.
        retrofitFactory.get().create(AccountService.class)
                .getAccessToken(mWechatInfo.getAppid(),
                        mWechatInfo.getAppsecret(),
                        code,
                        "authorization_code")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<WXAcessTokenResult>() {
                    @Override
                    public void onNext(WXAcessTokenResult result) {
                        EventBus.getDefault().post(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Sends errors down the completion path, so the dialog is dismissed and
                        // the activity finished whether or not a token arrived.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        dialog.dismiss();
                        finish();
                    }
                });
    }

    public interface AccountService {
        @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
        Observable<WXAcessTokenResult> getAccessToken(@Query("appid") String appid,
                                                      @Query("secret") String secret,
                                                      @Query("code") String code,
                                                      @Query("grant_type") String grantType);
    }
}
