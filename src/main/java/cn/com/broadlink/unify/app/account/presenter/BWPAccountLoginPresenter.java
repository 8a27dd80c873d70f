/*
 * Logs a user into the BWP service and then loads the merchant list that belongs to that login.
 * The public login method drives the flow, and loginSass wraps the HTTP call in a deferred
 * Observable. loginApi chooses between two service endpoints based on the company id. On success,
 * queryOfficeMerchantList turns the login info into request headers, fetches the merchants and
 * hands both to the view. One progress dialog stays open from the start of login until the last
 * step reports back to the view.
 */
package cn.com.broadlink.unify.app.account.presenter;

import cn.com.broadlink.unify.app.R;

import okhttp3.Headers;

import android.content.Context;
import android.text.TextUtils;

import cn.com.broadlink.account.BLAccountEncryptAPI;
import cn.com.broadlink.base.BLCommonTools;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.rxjava.IDownloadProgressListener;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.account.view.IBWPAccountLoginView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.BWPCompanyInfo;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.ParamBwpHeaders;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.ParamBwpLogin;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.ParamQueryMerchantList;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.ResultBwpLogin;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.ResultMerchantList;
import cn.com.broadlink.unify.libs.data_logic.bwp.service.BWPService;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

public class BWPAccountLoginPresenter extends IBasePresenter<IBWPAccountLoginView> {

    /**
     * Picks the endpoint, builds a fresh service that reports response headers to callback, and
     * sends the current Unix time in whole seconds as the first argument.
     */
    private Observable<ResultBwpLogin> loginApi(ParamBwpLogin paramLogin, String companyId, IDownloadProgressListener callback) {
        Observable<ResultBwpLogin> resultObservable;
        // With no company id (null or empty) the loginTry endpoint is used; any non-empty id goes
        // to login.
        if (TextUtils.isEmpty(companyId)) {
            // The timestamp is milliseconds divided by 1000 with integer division, so 12345678 ms
            // becomes "12345".
            resultObservable = BWPService.Creater.newService(callback, false).loginTry(String.valueOf(System.currentTimeMillis() / 1000), paramLogin);
        } else {
            resultObservable = BWPService.Creater.newService(callback, false).login(String.valueOf(System.currentTimeMillis() / 1000), paramLogin);
        }
        return resultObservable;
    }

    /**
     * Builds the login parameters and returns an Observable that runs the request only when
     * subscribed. It attaches the session cookie from the response headers to the login info.
     */
    private Observable<ResultBwpLogin> loginSass(final String account, String password, final String commpanyId) {
        final ParamBwpLogin paramLogin = new ParamBwpLogin();
        paramLogin.setCompanyid(commpanyId);
        // The password is never sent as typed: it is the SHA1 of the password with the suffix from
        // BLAccountEncryptAPI appended.
        paramLogin.setPassword(BLCommonTools.SHA1(new StringBuilder().append(password).append(BLAccountEncryptAPI.getInstance().blAccountPasswordEncrypt()).toString()));
        // An account that matches the email pattern is sent as email; anything else, including a
        // malformed email, is sent as a phone number.
        if (BLRegexUtils.isEmail(account)) {
            paramLogin.setEmail(account);
        } else {
            paramLogin.setPhone(account);
        }

        // fromCallable defers the blocking request to the subscriber's scheduler, which login sets
        // to io, so the blockingSingle call below never runs on the UI thread.
        return Observable.fromCallable(new Callable<ResultBwpLogin>() {
            // Written by the header listener and read after the request returns. It stays null if
            // no set-cookie header arrived.
            String cookieVal;

            @Override
            public ResultBwpLogin call() {
                ResultBwpLogin resultBwpLogin = loginApi(paramLogin, commpanyId, new IDownloadProgressListener() {
                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onResponsedHeaders(Headers headers) {
                        super.onResponsedHeaders(headers);
                        // Only the first cookie segment is kept: "sid=abc; Path=/; HttpOnly"
                        // splits on ';' and leaves "sid=abc".
                        String cookie = headers.get("set-cookie");
                        if (!TextUtils.isEmpty(cookie)) {
                            String[] split = cookie.split(";");
                            cookie = split[0];
                            cookieVal = cookie;
                        }
                    }
                }).onErrorReturn(new Function<Throwable, ResultBwpLogin>() {
                    @Override
                    public ResultBwpLogin apply(@NonNull Throwable throwable) {
                        // Any request failure becomes a result with error code -49001, so
                        // blockingSingle returns a value instead of throwing. Callers therefore
                        // see network failures as an unsuccessful result.
                        ResultBwpLogin baseResult = new ResultBwpLogin();
                        baseResult.setError(-49001);
                        return baseResult;
                    }
                }).blockingSingle();


                // The cookie is stored only on a successful result that carries info.
                // queryOfficeMerchantList later reads it from there.
                if (resultBwpLogin.isSuccess() && resultBwpLogin.getInfo() != null) {
                    resultBwpLogin.getInfo().setCookie(cookieVal);
                }
                return resultBwpLogin;
            }
        });
    }

    /**
     * Starts the login with a blocking dialog and routes the outcome to the view: a company
     * picker, a failed result, or the merchant list.
     */
    public void login(final Context context, final String account, String password, final String companyId) {
        final ParamBwpLogin paramLogin = new ParamBwpLogin();
        paramLogin.setPassword(BLCommonTools.SHA1(new StringBuilder().append(password).append(BLAccountEncryptAPI.getInstance().blAccountPasswordEncrypt()).toString()));
        if (BLRegexUtils.isEmail(account)) {
            paramLogin.setEmail(account);
        } else {
            paramLogin.setPhone(account);
        }
        // The work runs on io and results arrive on the main thread. onSubscribe fires
        // synchronously on the calling thread, so the dialog is created there.
        loginSass(account, password, companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBwpLogin>() {
                    BLProgressDialog progressDialog;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        progressDialog = BLProgressDialog.createDialog(context, BLMultiResourceFactory.text(R.string.base_config_hinting_logging));
                        progressDialog.show();
                    }

                    @Override
                    public void onNext(@NonNull ResultBwpLogin resultBwpLogin) {
                        if (isViewAttached()) {
                            // A successful login takes one of three paths: with tenants the user
                            // must pick a company; with neither tenants nor info,
                            // loginResult(null, null) is reported; with info, the dialog is handed
                            // on to the merchant query.
                            if (resultBwpLogin.isSuccess()) {
                                List<BWPCompanyInfo> tenants = resultBwpLogin.getTenants();
                                if (tenants != null && !tenants.isEmpty()) {
                                    progressDialog.dismiss();
                                    getMvpView().onSelectCompany(tenants);
                                } else {
                                    if (resultBwpLogin.getInfo() == null) {
                                        progressDialog.dismiss();
                                        getMvpView().loginResult(null, null);
                                    } else {
                                        // The dialog stays open here. queryOfficeMerchantList
                                        // dismisses it when its own request finishes.
                                        queryOfficeMerchantList(progressDialog, resultBwpLogin);
                                    }
                                }
                                // Returning here skips the failure handling below, which would
                                // otherwise report a null result after a successful branch.
                                return;
                            } else {
                                // A failed result shows its error message, then the view gets
                                // loginResult(null, null).
                                BLHttpErrCodeMsgUtils.errorMsgShow(resultBwpLogin);
                            }
                            getMvpView().loginResult(null, null);
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (isViewAttached()) {
                            BLHttpErrCodeMsgUtils.errorMsgShow((BaseResult) null);
                            getMvpView().loginResult(null, null);
                        }
                        // The dialog is dismissed even when the view has detached.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Requires resultBwpLogin.getInfo() to be non-null, which login checks before calling. Copies
     * the company, user, session, cookie and device id into headers. The same headers are passed
     * to the view, so later requests can reuse them.
     */
    private void queryOfficeMerchantList(final BLProgressDialog progressDialog, ResultBwpLogin resultBwpLogin) {
        final ParamBwpHeaders paramBwpHeaders = new ParamBwpHeaders();
        paramBwpHeaders.setCompanyid(resultBwpLogin.getInfo().getCompanyid());
        paramBwpHeaders.setReqUserId(resultBwpLogin.getInfo().getUserid());
        paramBwpHeaders.setLoginsession(resultBwpLogin.getInfo().getLoginsession());
        // The cookie captured in loginSass is sent back here. It is null if the login response had
        // no set-cookie header.
        paramBwpHeaders.setCookie(resultBwpLogin.getInfo().getCookie());
        paramBwpHeaders.setUserdid(resultBwpLogin.getInfo().getDid());
        ParamQueryMerchantList paramQueryMerchantList = new ParamQueryMerchantList();
        paramQueryMerchantList.setHeader(paramBwpHeaders);
        BWPService.Creater.newService()
                .officeMerchantList(paramQueryMerchantList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultMerchantList>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull final ResultMerchantList resultMerchantList) {
                        if (isViewAttached()) {
                            // The dialog is not closed in onNext; onComplete or onError closes it
                            // after the single emission.
                            getMvpView().loginResult(paramBwpHeaders, resultMerchantList);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed merchant query reports loginResult(null, null), the same signal
                        // as a failed login.
                        progressDialog.dismiss();
                        if (isViewAttached()) {
                            BLHttpErrCodeMsgUtils.errorMsgShow((BaseResult) null);
                            getMvpView().loginResult(null, null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        progressDialog.dismiss();
                    }
                });
    }
}
