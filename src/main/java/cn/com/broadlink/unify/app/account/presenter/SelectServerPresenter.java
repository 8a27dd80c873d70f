/*
 * Drives a screen that queries third-party OAuth bind info through the account service, and that
 * loads the family list before moving on to the main or create-family screen. The RxJava chain
 * runs on the io scheduler and delivers results on the main thread. Every callback checks
 * isViewAttached before touching the view, because results arrive after the call returns and the
 * view may have detached. The inner helper is non-static, so family-load outcomes reach this
 * presenter's view directly.
 */
package cn.com.broadlink.unify.app.account.presenter;

import cn.com.broadlink.account.result.BLBindInfoResult;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.account.view.ISelectServerView;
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

public class SelectServerPresenter extends IBasePresenter<ISelectServerView> {

    /**
     * Built in the constructor. Because the class is inner, it reads isViewAttached and getMvpView
     * of this presenter.
     */
    private FamilyListLoadHelper mFamilyDataLoadingHelper;

    private BLAccountService mAccountServices;

    public SelectServerPresenter(BLFamilyDataManager blFamilyDataManager,
            BLAccountService accountServices) {
        mFamilyDataLoadingHelper = new FamilyListLoadHelper(blFamilyDataManager);
        mAccountServices = accountServices;
    }

    /**
     * Loading starts only when a view is attached, since the view supplies the progress dialog.
     * The outcome comes back through the helper's familyDataListDownLoad or
     * toCreateFamilyActivity.
     */
    public void downloadFamilyData() {
        if (isViewAttached()) {
            mFamilyDataLoadingHelper.loadFamilyDataList(getMvpView().bLProgressDialog(), this);
        }
    }

    /**
     * A successful result sends its bind list to toBindThirdAccountActivity. A null or
     * unsuccessful result goes to queryBindInfoError with that result, and a thrown error calls it
     * with null.
     */
    public void queryBindInfo() {
        mAccountServices.queryOauthBindInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BLBindInfoResult>() {

                    // Read once, when the observer is built before subscribing. A view attached
                    // afterwards never supplies a dialog, and a null here means no dialog is shown
                    // or dismissed.
                    private BLProgressDialog progressDialog = isViewAttached() ? getMvpView().bLProgressDialog() : null;

                    @Override
                    protected void onStart() {
                        if (isViewAttached() && progressDialog != null) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            // Null is passed because an error carries no BLBindInfoResult; onNext
                            // passes the unsuccessful result instead.
                            getMvpView().queryBindInfoError(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached() && progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(BLBindInfoResult bindInfoResult) {
                        if (isViewAttached()) {
                            if (bindInfoResult != null && bindInfoResult.succeed()) {
                                getMvpView().toBindThirdAccountActivity(bindInfoResult.getBindInfos());
                            } else {
                                getMvpView().queryBindInfoError(bindInfoResult);
                            }
                        }
                    }
                });
    }

    /**
     * Turns the outcome of AFamilyListLoadHelper's family loading into navigation on this
     * presenter's view.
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
            // Forwarded only while attached, so a callback that arrives after the screen is gone
            // is dropped.
            if (isViewAttached()) {
                getMvpView().toCreateFamilyActivity();
            }
        }
    }

}
