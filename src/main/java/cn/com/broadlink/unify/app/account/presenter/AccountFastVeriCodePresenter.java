/*
 * Runs a one-step sign-in with an account, a verification code and a country through the account
 * service, and reports the outcome to the attached view. The service call runs on the IO scheduler
 * and its callbacks on the Android main thread, so the dialog and the view are touched only there.
 * The optional progress dialog is shown on subscribe and dismissed on completion or error. Every
 * callback first checks that a view is still attached, so a result that arrives after the view
 * detaches is dropped.
 */
package cn.com.broadlink.unify.app.account.presenter;

import cn.com.broadlink.base.BLLoginResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.account.view.IAccountFastVefiCodeView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AccountFastVeriCodePresenter extends IBasePresenter<IAccountFastVefiCodeView> {

    private BLAccountService mAccountService;

    public AccountFastVeriCodePresenter(
        BLAccountService accountService) {
        mAccountService = accountService;
    }

    /**
     * progressDialog may be null, and every use of it is guarded. On success the dialog is closed
     * by onComplete, which follows onNext, rather than by onNext itself.
     */
    public void fastLogin(String account, String code, String country, final BLProgressDialog progressDialog) {
        mAccountService
            .fastLogin(account, code, country, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BLLoginResult>() {
                @Override
                public void onError(Throwable e) {
                    if (isViewAttached()) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // Transport failures reach the view as a null result, which the view must
                        // tell apart from the unsuccessful BLLoginResult that onNext passes.
                        getMvpView().fastLoginError(null);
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

                @Override
                public void onSubscribe(Disposable d) {
                    if (isViewAttached()) {
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                    }
                }

                @Override
                public void onNext(BLLoginResult result) {
                    if (isViewAttached()) {
                        // A null result and an unsuccessful one both go to fastLoginError, so the
                        // view reads the error from the result when one is present.
                        if (result != null && result.succeed()) {
                            getMvpView().fastLoginSuccess();
                        } else {
                            getMvpView().fastLoginError(result);
                        }
                    }
                }
            });
    }
}
