/*
 * Gives another app an authorization code for the logged-in user and reports the result to an
 * IGoogleAppFlipMvpView. authCode and initData first check the local login and send the view to
 * login if there is none. authCode then requests the code on an IO thread with a progress dialog.
 * requestUserInfo supplies an account label for display, taken from the cache when present and
 * otherwise fetched from the service.
 */
package cn.com.broadlink.unify.app.account.presenter;

import android.content.Intent;
import android.text.TextUtils;

import cn.com.broadlink.account.result.BLGetUserPhoneAndEmailResult;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.account.view.IGoogleAppFlipMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.account.data.ResultGetAuthCode;
import cn.com.broadlink.unify.libs.error_code.ErrorCodeAccount;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AppFlipPresenter extends IBasePresenter<IGoogleAppFlipMvpView> {

    private BLAccountService mIAccountService;

    public AppFlipPresenter() {
        // The service is created here rather than injected, so each presenter owns its own
        // instance.
        mIAccountService = new BLAccountService();
    }

    public void authCode(String clientId, String redirectUri, String responseType) {
        if (!mIAccountService.localLogin()) {
            getMvpView().toLoginActivity();
            return;
        }

        // Runs only after the local-login check passes, so the request always goes out with a
        // logged-in state.
        mIAccountService.getUserOauthCode(clientId, redirectUri, responseType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultGetAuthCode>() {

                    // Fetched once when the observer is built; null if the view was detached at
                    // that point.
                    BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (isViewAttached()) {
                            if (progressDialog != null) {
                                progressDialog.show();
                            }
                        }
                    }

                    @Override
                    public void onNext(ResultGetAuthCode result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Status 0 means success; a session-expired status sends the view to
                        // sessionInvalid. Any other status, or a null result, gets no callback,
                        // and only the dialog is dismissed in onComplete.
                        if (result != null && result.getStatus() == 0) {
                            getMvpView().authSuccess(result);
                        } else if(result != null && result.getStatus() == ErrorCodeAccount.ACCOUNT_SESSION_EXPIRED){
                            // 会话失效
                            getMvpView().sessionInvalid();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached()) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    }
                });
    }

    public void initData(Intent intent) {
        // Only the login check happens here; the intent is not read.
        if (!mIAccountService.localLogin()) {
            getMvpView().toLoginActivity();
            return;
        }
    }

    public void requestUserInfo() {
        // A non-empty cached account is used directly and no request is made.
        if (!TextUtils.isEmpty(BLAccountCacheHelper.userInfo().getAccount())) {
            if (isViewAttached()) {
                getMvpView().onGetPhoneAndEmailSucc(BLAccountCacheHelper.userInfo().getAccount());
            }
            return;
        }
        mIAccountService.getUserPhoneAndEmail().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLGetUserPhoneAndEmailResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BLGetUserPhoneAndEmailResult result) {
                        if (isViewAttached() && result != null && result.succeed()) {
                            // Email wins when non-empty, otherwise phone. Example: email "" and
                            // phone "123" gives "123". Errors and failed results produce no
                            // callback.
                            getMvpView().onGetPhoneAndEmailSucc(TextUtils.isEmpty(result.getEmail()) ? result.getPhone() : result.getEmail());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
