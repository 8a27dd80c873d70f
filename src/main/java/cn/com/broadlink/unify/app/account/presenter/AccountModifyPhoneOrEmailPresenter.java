/*
 * Changes the account's email address or phone number. Each request runs on an IO thread, delivers
 * its result on the Android main thread, and is handled by a new observer from genObserver. That
 * observer shows the view's progress dialog when it subscribes. It passes a successful result to
 * onBoundSuccess and any other result to onBoundFaild, and it dismisses the dialog on completion
 * or error.
 */
package cn.com.broadlink.unify.app.account.presenter;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.account.view.IAccountModifyPhoneOrEmailView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AccountModifyPhoneOrEmailPresenter extends IBasePresenter<IAccountModifyPhoneOrEmailView> {

    protected BLAccountService mIAccountService;

    public AccountModifyPhoneOrEmailPresenter(BLAccountService iAccountService) {
        mIAccountService = iAccountService;
    }

    /**
     * A new observer is built for each request, so it captures whatever dialog the view returns at
     * that moment. With no view attached, the request still runs, but no dialog is shown and no
     * view callback is made.
     */
    private Observer<BLBaseResult> genObserver() {
        return new Observer<BLBaseResult>() {

            // This field initializer runs when genObserver creates the observer, which happens
            // before subscribe and therefore before onSubscribe.
            BLProgressDialog progressDialog = isViewAttached() ? getMvpView()
                    .progressDialog() : null;

            @Override
            public void onComplete() {
                if (isViewAttached() && progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error dismisses the dialog like completion, then reports failure to the view
                // as a null result if the view is still attached.
                onComplete();
                if (isViewAttached()) {
                    getMvpView().onBoundFaild(null);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (progressDialog != null) {
                    progressDialog.show();
                }
            }

            @Override
            public void onNext(BLBaseResult baseResult) {
                // Results that arrive after the view has detached are dropped.
                if (!isViewAttached()) {
                    return;
                }
                // A null result counts as a failure and reaches onBoundFaild as null.
                if (baseResult != null && baseResult.succeed()) {
                    getMvpView().onBoundSuccess(baseResult);
                } else {
                    getMvpView().onBoundFaild(baseResult);
                }
            }
        };
    }

    /**
     * Email, password and check code go to the service unchanged; this presenter does no
     * validation.
     */
    public void modifyEmail(String email, String password, String checkCode) {
        mIAccountService.modifyEmail(email, password, checkCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(genObserver());
    }

    public void modifyPhone(String phone, String password, String checkCode, String nationCode) {
        mIAccountService.modifyPhone(phone, password, checkCode, nationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(genObserver());
    }
}
