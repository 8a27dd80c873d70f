/*
 * Signs a user in with email and password by trying each app server returned for that email, in
 * order, until one gives a final answer. After a successful login it loads the family list and
 * sends the view to the main or create-family screen. login builds the server loop as an
 * Observable, bounds it with a timeout, runs it on the IO scheduler and observes it on the main
 * thread through genObserver. The observer counts results with error -1006 in mLoginErrorCount,
 * and past MAX_LOGIN_ERROR_TIMES it tells the view instead of showing the usual message.
 */
package cn.com.broadlink.unify.app.account.presenter;

import cn.com.broadlink.account.BLAccount;
import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.base.BLLoginResult;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.UnifyApplication;
import cn.com.broadlink.unify.app.account.view.IAccountLoginView;
import cn.com.broadlink.unify.app.main.presenter.helper.AFamilyListLoadHelper;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPServerInfo;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class AccountLoginPresenter extends IBasePresenter<IAccountLoginView> {

    private static final int MAX_LOGIN_ERROR_TIMES = 2;

    private BLAccountService mIAccountService;

    private FamilyListLoadHelper mFamilyDataLoadingHelper;

    /**
     * The count lives as long as this presenter. Neither a successful login nor other error codes
     * reset it.
     */
    private int mLoginErrorCount = 0;

    public AccountLoginPresenter(BLFamilyDataManager familyDataManager, BLAccountService IAccountService) {
        mFamilyDataLoadingHelper = new FamilyListLoadHelper(familyDataManager);
        mIAccountService = IAccountService;
    }

    /**
     * Receives the family-loading callbacks and forwards them to the view, but only while a view
     * is attached.
     */
    public class FamilyListLoadHelper extends AFamilyListLoadHelper {

        public FamilyListLoadHelper(BLFamilyDataManager familyDataManager) {
            super(familyDataManager);
        }

        @Override
        public void familyDataListDownLoad(List<BLFamilyInfo> familyInfoList) {
            if (isViewAttached()) {
                // A null list is taken as a load failure and only shows a toast.
                if (familyInfoList != null) {
                    getMvpView().toMainActivity();
                } else {
                    BLToastUtils.show(BLMultiResourceFactory.text(R.string.family_list_err_hint));
                }
            }
        }

        @Override
        public void toCreateFamilyActivity() {
            if (isViewAttached()) {
                getMvpView().toCreateFamilyActivity();
            }
        }
    }

    public void login(String email, String password) {
        // The 10-second timeout covers the whole server loop in loginIn, including any SDK
        // restarts. When it expires, the observer's onError runs.
        loginIn(email, password).timeout(10000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(genObserver());
    }

    public boolean tryLocalLogin() {
        return mIAccountService.localLogin();
    }

    private Observer<BLLoginResult> genObserver() {
        return new Observer<BLLoginResult>() {

            // The dialog is taken when the observer is built, before subscription. With no
            // attached view it stays null, and every dialog step is skipped.
            BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;

            @Override
            public void onSubscribe(Disposable d) {
                if (progressDialog != null) {
                    progressDialog.show();
                }
            }

            @Override
            public void onNext(BLLoginResult loginResult) {
                if (isViewAttached()) {
                    if (loginResult != null && loginResult.succeed()) {
                        // On success the dialog is left open and handed to the family loader
                        // together with this presenter.
                        mFamilyDataLoadingHelper.loadFamilyDataList(progressDialog, AccountLoginPresenter.this);
                    } else {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // With the limit of 2, the first two -1006 results raise the count to 1
                        // and then 2 and show the usual message. The third finds the count at 2,
                        // resets it to 0 and calls loginErrorTooManyTimes.
                        if (loginResult != null && loginResult.getError() == -1006
                                && mLoginErrorCount >= MAX_LOGIN_ERROR_TIMES) {
                            mLoginErrorCount = 0;
                            getMvpView().loginErrorTooManyTimes();
                        } else {
                            if (loginResult != null && loginResult.getError() == -1006) {
                                mLoginErrorCount++;
                            }
                            // Code -1036 gets its own toast text; every other failure goes through
                            // BLHttpErrCodeMsgUtils.
                            if (loginResult != null && loginResult.getError() == -1036) {
                                BLToastUtils.show(BLMultiResourceFactory.text(R.string.error_login_in_black_name_count));
                            } else {
                                BLHttpErrCodeMsgUtils.errorMsgShow(loginResult);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    BLHttpErrCodeMsgUtils.errorMsgShow((BLBaseResult) null);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * The loop runs synchronously inside fromCallable, so it executes on the IO thread chosen in
     * login.
     */
    private Observable<BLLoginResult> loginIn(final String email, final String password) {
        return Observable.fromCallable(new Callable<BLLoginResult>() {
            @Override
            public BLLoginResult call() {
                BLLoginResult loginResult = null;
                List<APPServerInfo> serverList = AppServiceManager.getInstance().getOrderServerList(email);
                for (APPServerInfo info : serverList) {
                    // Switching to a server other than the current AppServiceFactory.HOST commits
                    // its host, proxy host and default country code, then restarts the SDK before
                    // the login attempt.
                    if (!info.getHost().equals(AppServiceFactory.HOST)) {
                        APPSettingConfig.info().commmint(info.getHost(), info.getVtProxyHost(), info.getDefaultCountryCode());
                        ((UnifyApplication) BLAppUtils.getApp()).restartBLSdk();
                    }
                    loginResult = BLAccount.login(email, password);
                    // Null results and those with status -1008 or -1054 move on to the next
                    // server, and any other status ends the loop. Only a success saves the server
                    // host and the login data and refreshes the private data.
                    if (loginResult != null && loginResult.getStatus() != -1008 && loginResult.getStatus() != -1054) {
                        if (loginResult.succeed()) {
                            APPSettingConfig.info().setAccountHost(email, info.getHost());  //保存服务器的HOST记录
                            mIAccountService.saveLoginResult(email, loginResult);  //保存账户数据信息
                            mIAccountService.queryUserPrivateData(loginResult.getUserid());  //刷新用户的隐私数据权限
                        }
                        break;
                    }
                }
                // Returns the last attempt's result, or null when the server list is empty. RxJava
                // 2's fromCallable turns a null return into an error that goes to onError.
                return loginResult;
            }
        });
    }
}
