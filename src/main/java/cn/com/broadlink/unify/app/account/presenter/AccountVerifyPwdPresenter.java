/*
 * Checks the user's password against the account service and tells the attached
 * IAccountVerifyPwdView whether it matched. The request runs on an IO thread and results arrive on
 * the main thread. A progress dialog is shown on subscribe and dismissed on completion or error.
 * Any non-succeeded or null result, and any error, ends in onVerifyPwdFail, with null passed on
 * errors.
 */
package cn.com.broadlink.unify.app.account.presenter;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.account.view.IAccountVerifyPwdView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AccountVerifyPwdPresenter extends IBasePresenter<IAccountVerifyPwdView> {

    protected BLAccountService mIAccountService;

    public AccountVerifyPwdPresenter(BLAccountService iAccountService) {
        mIAccountService = iAccountService;
    }

    public void checkUserPassword(String newPwd) {
        mIAccountService.checkUserPassword(newPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLBaseResult>() {

                    // Filled in onSubscribe rather than at construction, so it reflects the view
                    // at subscription time.
                    private BLProgressDialog progressDialog = null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        progressDialog = getMvpView() != null ? getMvpView().progressDialog() : null;
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BLBaseResult result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // A null result also goes to onVerifyPwdFail, so the view must accept a
                        // null argument.
                        if (result != null && result.succeed()) {
                            getMvpView().onVerifyPwdSucc(result);
                        } else {
                            getMvpView().onVerifyPwdFail(result);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed before the attach check so it closes even when
                        // the view has gone.
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().onVerifyPwdFail(null);
                    }

                    @Override
                    public void onComplete() {
                        // onNext does not dismiss; this is the normal-path close after the
                        // callback has run.
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

}
