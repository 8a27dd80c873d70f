/*
 * Links, refreshes and removes third-party sign-in accounts for the logged-in user, and reports
 * each outcome to the attached IAccountThreePartyView. bindOauthAccount sends the bind request on
 * an IO thread. On success it chains into getUserThreePartyInfo and hands over its own progress
 * dialog, so the dialog stays up until the refreshed bind info arrives. unbindOauthAccount runs a
 * single request with its own dialog. All results are delivered on the main thread and ignored
 * once the view has detached. The type string picks which view callback runs, and types other than
 * "google", "apple" and "wechat" get no success callback.
 */
package cn.com.broadlink.unify.app.account.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.com.broadlink.account.result.BLBindInfoResult;
import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.account.common.ThirdH5OauthUrl;
import cn.com.broadlink.unify.app.account.view.IAccountThreePartyView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class AccountThreePartyPresenter extends IBasePresenter<IAccountThreePartyView> {

    /**
     * Set once by the constructor and used for the bind, unbind and bind-info requests.
     */
    private BLAccountService mIAccountService;

    public AccountThreePartyPresenter(BLAccountService mIAccountService) {
        this.mIAccountService = mIAccountService;
    }

    /**
     * Fetches the current bind info after a successful bind and passes it to the success callback
     * that matches type. The dialog is created by the caller, and this observer is the one that
     * finally dismisses it, in onComplete or through onError.
     */
    private void getUserThreePartyInfo(final String type, final BLProgressDialog progressDialog) {
        mIAccountService.queryOauthBindInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLBindInfoResult>(){
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BLBindInfoResult result) {
                        if (isViewAttached()) {
                            if (result != null && result.succeed()) {
                                // type must be non-null, or equals throws NullPointerException
                                // here; an unknown type with a successful result leaves the view
                                // uncalled.
                                if (type.equals("google")){
                                    getMvpView().onGoogleBindSuccess(result);
                                }else if (type.equals("apple")){
                                    getMvpView().onAppleBindSuccess(result);
                                }else if (type.equals("wechat")){
                                    getMvpView().onWeChatBindSuccess(result);
                                }
                            } else {
                                // Reached when result is null or not succeeded; errorMsg is given
                                // the result as is, including null.
                                BLToastUtils.show(BLHttpErrCodeMsgUtils.errorMsg(result));
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            BLToastUtils.show(
                                    BLMultiResourceFactory.text(2131953125));
                        }
                        // RxJava does not call onComplete after onError, so it is called by hand
                        // to reuse the dialog-dismiss logic.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if (progressDialog != null && isViewAttached()) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }


    /**
     * Binds a third-party account using the access token and openId from that provider's sign-in.
     * The user id and session are read from BLAccountCacheHelper at call time, so a cached
     * logged-in user is expected.
     */
    public void bindOauthAccount(final String type, String accessToken, String openId) {

        // Apple 绑定时需要添加扩展信息
        JSONObject jsonObjectExtra = new JSONObject();
        // Only the "apple" type gets extension fields; every other type sends an empty object,
        // which serializes as "{}".
        if (type.equals("apple")) {
            ThirdH5OauthUrl.getInstance().addAppleExtendJSon(jsonObjectExtra);
        }

        String extraInfo = jsonObjectExtra.toString();

        mIAccountService.bindThirdAccount(type, accessToken, openId, extraInfo, null,
                BLAccountCacheHelper.userInfo().getUserId(),
                BLAccountCacheHelper.userInfo().getSession())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLBaseResult>() {
                    // The initializer runs when the observer is built, before subscription, so the
                    // dialog is fetched once and stays null if the view was already detached.
                    BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (progressDialog != null && isViewAttached()) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BLBaseResult result) {
                        // On success the method returns without dismissing: the same dialog is
                        // passed to getUserThreePartyInfo, which dismisses it when the follow-up
                        // query ends.
                        if (isViewAttached() && result != null && result.succeed()) {
                            //请求获取最新的三方账号绑定信息
                            getUserThreePartyInfo(type, progressDialog);
                            return;
                        }
                        // Failure path, including a null result: dismiss here because no follow-up
                        // request will do it.
                        if (isViewAttached()) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            BLToastUtils.show(BLHttpErrCodeMsgUtils.errorMsg(result));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                                BLToastUtils.show(BLMultiResourceFactory.text(2131953125));
                            }
                        }
                    }

                    // Left empty because onNext and onError already settle the dialog on every
                    // path.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 跳转至Apple账号管理页面
     *
     * @param context
     */
    public void toAppleIdAccountBound(Context context){
        // Opens a fixed web page with ACTION_VIEW; startActivity throws ActivityNotFoundException
        // if nothing can handle the URI.
        Intent action = new Intent();
        action.setAction(Intent.ACTION_VIEW);
        action.setData(Uri.parse("https://appleid.apple.com/manage/section/security/edit"));
        context.startActivity(action);
    }

    public void toGoogleAccountBound(Context context){
        Intent action = new Intent();
        action.setAction(Intent.ACTION_VIEW);
        action.setData(Uri.parse("https://myaccount.google.com/accountlinking?pli=1"));
        context.startActivity(action);
    }

    /**
     * Removes the binding of the given type and openId, then calls the matching unbind callback.
     * The dialog is dismissed in onComplete, which also runs after errors through onError.
     */
    public void unbindOauthAccount(final String type, String openId) {
        mIAccountService.unbindOauthAccount(type, openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLBaseResult>() {
                    BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (progressDialog != null && isViewAttached()) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BLBaseResult result) {
                        if (isViewAttached()) {
                            if (result != null && result.succeed()) {
                                // Same type dispatch as the bind-info query; unmatched types get
                                // no callback even on success.
                                if (type.equals("google")){
                                    getMvpView().onGoogleUnbindSuccess();
                                }else if (type.equals("apple")){
                                    getMvpView().onAppleUnbindSuccess();
                                }else if (type.equals("wechat")){
                                    getMvpView().onWeChatUnbindSuccess();
                                }

                            } else {
                                BLToastUtils.show(BLHttpErrCodeMsgUtils.errorMsg(result));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            BLToastUtils.show(BLMultiResourceFactory.text(2131953125));
                        }
                        // Forwarded by hand so the dialog is dismissed on errors as well.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if (progressDialog != null && isViewAttached()) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }
}
