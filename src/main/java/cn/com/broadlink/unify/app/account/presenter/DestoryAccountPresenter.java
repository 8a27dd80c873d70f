/*
 * Deletes the user's account in two network stages run one after the other: first all family data
 * on the server, then the account itself. Progress goes to the view as steps 0 through 3. Step 0
 * comes at subscription, step 1 after the family data is deleted and the local family list
 * cleared, and steps 2 and 3 together after the account is deleted, followed by destorySuccess 500
 * ms later. destoryFail receives 1 or 2 to name the stage that failed, and the account stage
 * starts only after the family stage succeeds while the view is attached.
 */
package cn.com.broadlink.unify.app.account.presenter;

import android.os.Handler;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.app.account.view.IDestoryAccountView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DestoryAccountPresenter extends IBasePresenter<IDestoryAccountView> {

    private BLFamilyDataManager mFamilyDataManager;
    private BLAccountService    mBLAccountService;

    public DestoryAccountPresenter(BLFamilyDataManager BLFamilyDataManager, BLAccountService mAppComponent) {
        mFamilyDataManager = BLFamilyDataManager;
        mBLAccountService = mAppComponent;
    }

    public void deleteAccountTask(final String account, final String vcode) {
        mFamilyDataManager.deleteAllFamilyData(account,vcode).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseResult>() {
                @Override
                public void onSubscribe(Disposable d) {
                    if (isViewAttached()){
                        getMvpView().onDestoryStep(0);
                    }
                }

                @Override
                public void onNext(BaseResult baseResult) {
                    // A null or unsuccessful result goes through this observer's own onError, so
                    // it is reported as a stage-1 failure just like an exception.
                    if (null != baseResult && baseResult.isSuccess()) {
                        if (isViewAttached()){
                            getMvpView().onDestoryStep(1);
                            // The local family list is cleared only after the server confirms
                            // deletion. If the view has detached, neither this nor the account
                            // deletion runs.
                            mFamilyDataManager.getFamilyDBHelper().deleteAllFamilyList();
                            deleteAccount(account, vcode);
                        }
                    } else {
                        onError(null);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (isViewAttached()){
                        getMvpView().destoryFail(1);
                    }
                }

                @Override
                public void onComplete() {
                }
            });

    }

    /**
     * Second stage, which uses the same account and verification code as the first. It reports no
     * step at subscription, because step 1 was already sent.
     */
    private void deleteAccount(String account, String vcode) {
        mBLAccountService.deleteAccount(account, vcode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BLBaseResult>() {

                           @Override
                           public void onSubscribe(
                                   Disposable d) {
                           }

                           @Override
                           public void onNext(
                                   BLBaseResult result) {
                               if (null != result && result.succeed()) {
                                   if (isViewAttached()) {
                                       getMvpView().onDestoryStep(2);
                                       getMvpView().onDestoryStep(3);
                                       // The Handler is created on the main thread, where
                                       // observeOn delivers this callback. The 500 ms delay comes
                                       // after steps 2 and 3 are shown.
                                       new Handler().postDelayed(new Runnable() {
                                           @Override
                                           public void run() {
                                               getMvpView().destorySuccess();
                                           }
                                       }, 500);
                                   }
                               } else {
                                   // A null or failed result is reported as a stage-2 failure
                                   // through the same path as an exception.
                                   onError(null);
                               }
                           }

                           @Override
                           public void onError(Throwable e) {
                               if (isViewAttached()) {
                                   getMvpView().destoryFail(2);
                               }

                           }

                           @Override
                           public void onComplete() {

                           }
                       }

            );
    }

}
