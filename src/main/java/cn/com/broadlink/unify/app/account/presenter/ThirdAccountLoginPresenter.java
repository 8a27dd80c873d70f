/*
 * Logs in with a third-party token through the account service and, on success, loads the family
 * list before navigating to the main or create-family screen. The caller supplies one progress
 * dialog that spans both steps. It is shown on subscription and left open after a successful login
 * so the family load can use it. This class dismisses it only on a failed login or an error.
 * Results arrive on the main thread, and navigation checks the view first.
 */
package cn.com.broadlink.unify.app.account.presenter;

import cn.com.broadlink.base.BLLoginResult;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.account.view.IThirdAccountLoginView;
import cn.com.broadlink.unify.app.main.presenter.helper.AFamilyListLoadHelper;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ThirdAccountLoginPresenter extends IBasePresenter<IThirdAccountLoginView> {

    private FamilyListLoadHelper mFamilyDataLoadingHelper;

    private BLAccountService mAccountService;

    public ThirdAccountLoginPresenter(
            BLFamilyDataManager
                    blFamilyDataManager,
            BLAccountService
                    service) {
        mFamilyDataLoadingHelper = new FamilyListLoadHelper(blFamilyDataManager);
        mAccountService = service;
    }

    /**
     * thirdType is final because the observer reads it to tell the view which provider has no
     * account. The dialog may be null; every show and dismiss checks for that.
     */
    public void oauthLogin(final String thirdType, String id, String token, String nickname, String email, String pic, final BLProgressDialog progressDialog) {
        mAccountService.oauthLogin(thirdType, id, token, nickname, email, pic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BLLoginResult>() {

                    @Override
                    protected void onStart() {
                        if (getMvpView() != null && progressDialog != null) {
                            progressDialog.show();
                        }
                    }

                    // Null is passed for both a thrown error and a null result, while an
                    // unsuccessful response goes through onNext with its result.
                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            if (null != progressDialog) {
                                progressDialog.dismiss();
                            }
                            getMvpView().thirdLoginError(null);
                        }
                    }

                    // The dialog is not dismissed here, so after a successful login it stays open
                    // while the family load runs.
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BLLoginResult loginResult) {
                        if (getMvpView() != null) {
                            if (loginResult != null) {
                                if (loginResult.succeed()) {
                                    // Passes the still-showing dialog and this presenter to the
                                    // family load. Navigation then comes from the helper callbacks
                                    // below.
                                    mFamilyDataLoadingHelper.loadFamilyDataList(progressDialog, ThirdAccountLoginPresenter.this);
                                } else {
                                    // Statuses -1008 and -1054 go to thirdLoginAccountNoExist with
                                    // the provider type. Any other failed status goes to
                                    // thirdLoginError with the full result. The dialog is
                                    // dismissed in both cases.
                                    if (loginResult.getStatus() == -1008 || loginResult.getStatus() == -1054) {
                                        getMvpView().thirdLoginAccountNoExist(thirdType);
                                        if (null != progressDialog) {
                                            progressDialog.dismiss();
                                        }
                                    } else {
                                        getMvpView().thirdLoginError(loginResult);
                                        if (null != progressDialog) {
                                            progressDialog.dismiss();
                                        }
                                    }
                                }
                            } else {
                                // A null result takes onError's path, which dismisses the dialog
                                // and reports thirdLoginError(null) when the view is attached.
                                onError(null);
                            }
                        }
                    }
                });
    }

    /**
     * Turns the family-load outcome into navigation on this presenter's view, mirroring the helper
     * in SelectServerPresenter.
     */
    public class FamilyListLoadHelper extends AFamilyListLoadHelper {

        public FamilyListLoadHelper(BLFamilyDataManager blFamilyDataManager) {
            super(blFamilyDataManager);
        }

        @Override
        public void familyDataListDownLoad(final List<BLFamilyInfo> list) {
            if (isViewAttached()) {
                if (list != null) {
                    getMvpView().toMainActivity();
                } else {
                    BLToastUtils.show(BLMultiResourceFactory.text(
                            R.string.search_sb_no_network_tips));
                }
            }
        }

        @Override
        public void toCreateFamilyActivity() {
            // Dropped while detached, so a late callback after the screen closes does nothing.
            if (isViewAttached()) {
                getMvpView().toCreateFamilyActivity();
            }
        }
    }

}
