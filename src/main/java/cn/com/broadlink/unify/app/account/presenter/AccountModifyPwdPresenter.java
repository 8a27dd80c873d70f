/*
 * Changes the account password. It requires an attached view that accepts the new password's
 * format, then calls the account service on an IO thread and delivers the result on the main
 * thread. An inline observer shows the progress dialog when it subscribes and reports success or
 * failure to the view. A null or unsuccessful result counts as failure.
 */
package cn.com.broadlink.unify.app.account.presenter;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.account.view.IAccountModifyPwdView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AccountModifyPwdPresenter extends IBasePresenter<IAccountModifyPwdView> {

    protected BLAccountService mIAccountService;

    public AccountModifyPwdPresenter(BLAccountService iAccountService) {
        mIAccountService = iAccountService;
    }

    public void modifyPassword(String newPassword, String oldPassword) {
        // Without a view, the format check cannot run, so no request is sent.
        if (!isViewAttached()) {
            return;
        }
        // Format validation is left to the view. If it returns false, the method stops here with
        // no request and no callback from this presenter.
        if (!getMvpView().checkNewPasswordFormat()) {
            return;
        }
        mIAccountService.modifyPassword(newPassword, oldPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLBaseResult>() {

                    // Captured when the observer is created, just before subscribe, and after the
                    // view was confirmed attached above.
                    BLProgressDialog progressDialog = getMvpView() != null ? getMvpView()
                            .progressDialog() : null;

                    @Override
                    public void onComplete() {
                        if (isViewAttached() && progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                    // On error, failure is reported first and the dialog is then dismissed through
                    // onComplete. If the view has already gone, neither step happens.
                    @Override
                    public void onError(Throwable e) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().onModifyPasswordFailed(null);
                        onComplete();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BLBaseResult baseResult) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // A null result is reported as a failure, with null passed to
                        // onModifyPasswordFailed.
                        if (baseResult != null && baseResult.succeed()) {
                            getMvpView().onModifyPasswordSuccess();
                        } else {
                            getMvpView().onModifyPasswordFailed(baseResult);
                        }
                    }
                });

    }
}
