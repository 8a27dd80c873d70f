/*
 * Handles password retrieval and signing in afterwards. retrievePassword sends the account,
 * verification code and new password to the account service and routes the result to the view.
 * loginIn signs in, stores the account's host, and then loads the family list through the inner
 * FamilyListLoadHelper. That helper sends the user either to the main screen or to family
 * creation. Both requests run on an IO thread and deliver their results on the Android main
 * thread. loginIn uses a progress dialog supplied by its caller, while retrievePassword uses the
 * view's showLoading and hideLoading.
 */
package cn.com.broadlink.unify.app.account.presenter;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.base.BLLoginResult;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.account.view.IAccountRetrievePwdView;
import cn.com.broadlink.unify.app.main.presenter.helper.AFamilyListLoadHelper;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AccountRetrievePwdPresenter extends IBasePresenter<IAccountRetrievePwdView> {

    protected BLAccountService      mIAccountService;
    protected BLFamilyDataManager   mFamilyDataManager;
    /**
     * Built in the constructor from the family data manager; its callbacks report to this
     * presenter's view.
     */
    private   FamilyListLoadHelper  mFamilyDataLoadingHelper;

    public AccountRetrievePwdPresenter(BLAccountService iAccountService, BLFamilyDataManager familyDataManager) {
        mFamilyDataLoadingHelper = new FamilyListLoadHelper(familyDataManager);
        mIAccountService = iAccountService;
    }

    /**
     * On success, the dialog is left open and handed to the family loader instead of being
     * dismissed here. On failure or error, it is dismissed and an error message is shown.
     */
    public void loginIn(String account, String password, BLProgressDialog progressDialog) {
        mIAccountService.login(account, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLLoginResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (isViewAttached() && progressDialog != null) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BLLoginResult result) {
                        if (result != null && result.succeed()) {
                            // Stores AppServiceFactory.HOST against the signed-in account before
                            // the family list is loaded.
                            APPSettingConfig.info().setAccountHost(account,
                                    AppServiceFactory.HOST);
                            mFamilyDataLoadingHelper.loadFamilyDataList(progressDialog, AccountRetrievePwdPresenter.this);
                        } else {
                            if (isViewAttached() && progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            // Handles both a null result and an unsuccessful one, passing the
                            // result unchanged to the shared error display.
                            BLHttpErrCodeMsgUtils.errorMsgShow(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached() && progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // An exception carries no login result, so null is passed; the cast
                        // selects the errorMsgShow overload for BLLoginResult.
                        BLHttpErrCodeMsgUtils.errorMsgShow((BLLoginResult) null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void retrievePassword(String account, String code, String newPassword) {
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown before the request is subscribed; it is hidden later by onComplete on
        // the normal path or by onError.
        getMvpView().showLoading();
        mIAccountService.retrievePassword(account, code, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLBaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BLBaseResult result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        if (result != null && result.succeed()) {
                            getMvpView().onRetrievePwdSucc(account, newPassword);
                        } else if (result != null && result.getError() == -1002) {
                            getMvpView().errorVerificationCode();
                        } else {
                            getMvpView().onRetrievePwdFail(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Loading is hidden before failure is reported, with null because an
                        // exception carries no result.
                        getMvpView().hideLoading();
                        getMvpView().onRetrievePwdFail(null);
                    }

                    @Override
                    public void onComplete() {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                    }
                });
    }

    /**
     * A non-static inner class, so its callbacks can reach the enclosing presenter's
     * isViewAttached and getMvpView.
     */
    public class FamilyListLoadHelper extends AFamilyListLoadHelper {

        public FamilyListLoadHelper(BLFamilyDataManager familyDataManager) {
            super(familyDataManager);
        }

        @Override
        public void familyDataListDownLoad(List<BLFamilyInfo> familyInfoList) {

            if (!isViewAttached()) {
                return;
            }

            if (familyInfoList != null) {
                getMvpView().toMainActivity();
            } else {
                BLToastUtils.show(BLMultiResourceFactory.text(2131953125));
            }
        }

        @Override
        public void toCreateFamilyActivity() {
            if (isViewAttached()) {
                getMvpView().toCreateFamilyActivity();
            }
        }
    }
}
