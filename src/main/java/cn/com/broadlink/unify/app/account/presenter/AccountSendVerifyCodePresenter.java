/*
 * Drives the verification-code screens of the account flow. It asks BLAccountService to send
 * registration, retrieval, fast-login, modify or destroy codes, checks codes the user entered, and
 * looks up which server holds an account. Each request runs on the io scheduler and delivers on
 * the Android main thread, where an Observer shows a progress dialog on subscribe and dismisses it
 * when done. Most send paths share genObserver, which passes success to onVCodeSendSucc and
 * failure to a view-specific error path. checkAccountExit and resetPasswordVCode first run
 * checkAccountService and then decide whether to send a code, handing the same dialog on so one
 * spinner covers both requests.
 */
package cn.com.broadlink.unify.app.account.presenter;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.UnifyApplication;
import cn.com.broadlink.unify.app.account.view.IAccountResetPwdView;
import cn.com.broadlink.unify.app.account.view.IAccountSignUpVerifyCodeVIew;
import cn.com.broadlink.unify.app.account.view.IAccountVerifyCodeView;
import cn.com.broadlink.unify.app.account.view.IDestroyAccountVerifyCodeView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPServerInfo;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

public class AccountSendVerifyCodePresenter extends IBasePresenter<IAccountVerifyCodeView> {

    /**
     * Performs every network call in this presenter; it is set once in the constructor and never
     * reassigned.
     */
    private BLAccountService mIAccountService;

    public AccountSendVerifyCodePresenter(BLAccountService mIAccountService) {
        this.mIAccountService = mIAccountService;
    }

    /**
     * Wraps the blocking checkVerifyCode call so it runs on whichever scheduler subscribes to it;
     * under RxJava 2, a null return from the service reaches onError rather than onNext.
     */
    private Observable<BLBaseResult> checkVerifyCodeService(final String account, final String vCode) {
        return Observable.fromCallable(new Callable<BLBaseResult>() {
            @Override
            public BLBaseResult call() {
                return mIAccountService.checkVerifyCode(account, vCode);
            }
        });
    }

    /**
     * Builds the shared observer for code-send requests, with the dialog as an optional vararg. A
     * given dialog wins; otherwise the view's own progressDialog is used if a view is attached.
     * Calling with a single null argument yields an array holding null, so dialog[0] is null and
     * no dialog is shown, unlike calling with no argument.
     */
    private Observer<BLBaseResult> genObserver(final BLProgressDialog... dialog) {
        return new Observer<BLBaseResult>() {

            // Resolved when genObserver is called, so the view must already be attached for the
            // fallback to the view's dialog to apply.
            BLProgressDialog progressDialog = dialog != null && dialog.length > 0 ? dialog[0] :
                    isViewAttached() ?
                            getMvpView().progressDialog() : null;

            @Override
            public void onSubscribe(Disposable d) {
                if (progressDialog != null) {
                    progressDialog.show();
                }
            }

            @Override
            public void onNext(BLBaseResult result) {
                // Nothing is delivered to a view that has detached.
                if (!isViewAttached()) {
                    return;
                }
                if (result != null && result.succeed()) {
                    getMvpView().onVCodeSendSucc(result);
                } else {
                    // Sign-up verify-code views get a text tip built from the result, including a
                    // null result coming from onError; other views receive the raw result, which
                    // may be null.
                    if (getMvpView() instanceof IAccountSignUpVerifyCodeVIew) {
                        ((IAccountSignUpVerifyCodeVIew) getMvpView()).showErrorTip(BLHttpErrCodeMsgUtils.errorMsg(result));
                    } else {
                        getMvpView().onVCodeSendFailed(result);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are reported to the view as a null result, then the completion path
                // closes the dialog.
                onNext(null);
                onComplete();
            }

            @Override
            public void onComplete() {
                // Dismissal happens only while the view is attached.
                if (isViewAttached()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            }
        };
    }

    /**
     * Sends a registration code with an explicit country code, reusing the caller's dialog so the
     * spinner from the account check stays up.
     */
    private void sendRegVCode(String account, String countryCode, BLProgressDialog dialog) {
        mIAccountService.sendRegVCode(account, countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(genObserver(dialog));
    }

    /**
     * Checks whether the account exists, then either reports it or sends a registration code. A
     * succeeding result calls accountExist() on the view. Error -1036 shows its message and stops.
     * Any other failure sends a registration code, using the overload without a country code when
     * countrycode is null.
     */
    public void checkAccountExit(final String account, final String countrycode, boolean isNeedChangeLicense) {
        checkAccountService(account, isNeedChangeLicense).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLBaseResult>() {
                    // Captured once; the same instance is passed to sendRegVCode, whose observer
                    // later dismisses it.
                    BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;

                    private void dismissDialog() {
                        if (isViewAttached()) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BLBaseResult result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        if (result != null) {
                            if (result.succeed()) {
                                ((IAccountSignUpVerifyCodeVIew) getMvpView()).accountExist();
                                dismissDialog();
                            } else {
                                // Error -1036 ends the flow with the helper's message and sends no
                                // code.
                                if (result.getError() == -1036){
                                    dismissDialog();
                                    BLHttpErrCodeMsgUtils.errorMsgShow(result);
                                    return;
                                }
                                if (countrycode == null){
                                    sendRegVCode(account, progressDialog);
                                }else {
                                    sendRegVCode(account,countrycode,progressDialog);
                                }
                            }
                        } else {
                            // A null result is treated as a failure: a message is shown and the
                            // dialog is closed.
                            onError(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable is not used; the message helper receives a null result
                        // instead.
                        BLHttpErrCodeMsgUtils.errorMsgShow((BLBaseResult) null);
                        dismissDialog();
                    }

                    // The dialog is already closed in onNext or onError, or handed on to the send
                    // request, so completion has nothing to do.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Looks up the account across servers. It walks the server list ordered for this account and
     * queries only servers whose host matches the current server, or any single-account server
     * when the current server is also single-account. The first result that succeeds or has status
     * -1006 ends the loop. Otherwise the last queried result is returned, or null if no server
     * qualified, and fromCallable signals a null as an error.
     */
    public Observable<BLBaseResult> checkAccountService(final String account, final boolean isNeedChangeLicense) {
        return Observable.fromCallable(new Callable<BLBaseResult>() {
            @Override
            public BLBaseResult call() {
                BLBaseResult result = null;
                APPServerInfo info = AppServiceManager.getInstance().serverInfo(BLAppUtils.getApp());
                List<APPServerInfo> infoList = AppServiceManager.getInstance().getOrderServerList(account);
                for (APPServerInfo appServerInfo : infoList) {
                    if (appServerInfo.getHost().equals(info.getHost()) || (info.isAccountSingle() && appServerInfo.isAccountSingle())) {
                        result = mIAccountService.accountExist(appServerInfo.getHost(), BLLet.getCompanyid(), account);
                        if (result != null && (result.succeed() || result.getStatus() == -1006)) {
                            // Both accepted outcomes leave here with status 0.
                            result.setStatus(0);
                            // On request, and only when the matching host differs from
                            // AppServiceFactory.HOST, the app's server settings switch to that
                            // host and the SDK restarts, still on the io thread, before the result
                            // is returned.
                            if (isNeedChangeLicense && !appServerInfo.getHost().equals(AppServiceFactory.HOST)) {
                                APPSettingConfig.info().commmint(appServerInfo.getHost(), appServerInfo.getVtProxyHost(), appServerInfo.getDefaultCountryCode());
                                ((UnifyApplication) BLAppUtils.getApp()).restartBLSdk();
                            }
                            break;
                        }
                    }
                }
                return result;
            }
        });
    }

    /**
     * Validates an entered code. Only destroy-account views react to success or to a failed
     * result. A null result shows a message through the helper. onError shows the same message and
     * then closes the dialog by calling onComplete.
     */
    public void checkVerifyCode(final String account, final String vCode, final BLProgressDialog progressDialog) {
        checkVerifyCodeService(account, vCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLBaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Unlike the other observers, this one shows the dialog only while a view
                        // is attached.
                        if (isViewAttached()) {
                            if (progressDialog != null) {
                                progressDialog.show();
                            }
                        }
                    }

                    @Override
                    public void onNext(BLBaseResult result) {
                        if (result != null && result.succeed()) {
                            if (getMvpView() instanceof IDestroyAccountVerifyCodeView) {
                                ((IDestroyAccountVerifyCodeView) getMvpView()).checkVodeSucc();
                            }
                        } else if (result == null) {
                            BLHttpErrCodeMsgUtils.errorMsgShow(result);
                        } else {
                            if (getMvpView() instanceof IDestroyAccountVerifyCodeView) {
                                ((IDestroyAccountVerifyCodeView) getMvpView()).showErrorTip(BLHttpErrCodeMsgUtils.errorMsg(result));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        BLHttpErrCodeMsgUtils.errorMsgShow((BLBaseResult) null);
                        onComplete();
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

    /**
     * Starts the password-reset code flow. When AppFunctionConfigs.account.isNewUeVersion() is
     * true, the account check is skipped and the retrieve code is sent at once. Otherwise the
     * account is looked up with checkAccountService(account, true), which may switch servers, and
     * the code is sent only if that result succeeds.
     */
    public void resetPasswordVCode(final String account) {
        if (AppFunctionConfigs.account.isNewUeVersion()) {
            BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;
            if (progressDialog != null) {
                // genObserver's onSubscribe shows the same dialog again once the request starts.
                progressDialog.show();
            }
            sendRetrieveVCode(account, progressDialog);
            return;
        }
        checkAccountService(account, true).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLBaseResult>() {

                    // Kept on the observer so the success path can pass it on and the failure
                    // paths can dismiss it.
                    BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BLBaseResult result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // A null result goes through the same path as a thrown error.
                        if (result == null) {
                            onError(null);
                            return;
                        }
                        if (result.succeed()) {
                            sendRetrieveVCode(account, progressDialog);
                        } else {
                            // Error -1036 shows the helper's message; any other failure calls
                            // noAccountExists on the view.
                            if (result.getError() == -1036) {
                                BLHttpErrCodeMsgUtils.errorMsgShow(result);
                            } else {
                                ((IAccountResetPwdView) getMvpView()).noAccountExists();
                            }
                            if (isViewAttached()) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        BLHttpErrCodeMsgUtils.errorMsgShow((BLBaseResult) null);
                        if (isViewAttached()) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Retries call genObserver() with no argument, so the view's own progress dialog is used when
     * a view is attached.
     */
    public void retrySendRegVCode(String account, String countryCode) {
        mIAccountService.sendRegVCode(account, countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(genObserver());
    }

    public void sendDestoryRegVcode(String account, BLProgressDialog dialog) {
        mIAccountService.sendDestoryVCode(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(genObserver(dialog));
    }

    /**
     * A country code without a leading plus gets one, so 86 becomes +86; null and +86 pass through
     * unchanged.
     */
    public void sendFastLoginVCode(String account, String countryCode, BLProgressDialog dialog) {
        if (countryCode != null && !countryCode.startsWith("+")) {
            countryCode = "+" + countryCode;
        }
        mIAccountService.sendFastLoginVCode(account, countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(genObserver(dialog));
    }

    public void sendModifyVCode(String account, String newEmail) {
        mIAccountService.sendModifyVCode(account, newEmail).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(genObserver());
    }

    /**
     * The null dialog reaches genObserver as a one-element array holding null, so no dialog is
     * shown.
     */
    public void sendRetrieveVCode(final String account) {
        sendRetrieveVCode(account, null);
    }

    public void sendRetrieveVCode(final String account, BLProgressDialog dialog) {
        mIAccountService.sendRetrieveVCode(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(genObserver(dialog));
    }

    /**
     * Overload without a country code, used by checkAccountExit when countrycode is null.
     */
    private void sendRegVCode(String email, BLProgressDialog dialog) {
        mIAccountService.sendRegVCode(email).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(genObserver(dialog));
    }

    public void retrySendRegVCode(String email) {
        mIAccountService.sendRegVCode(email).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(genObserver());
    }

    public void sendModifyVCode(String newEmail) {
        mIAccountService.sendModifyVCode(newEmail).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(genObserver());
    }
}
