package cn.com.broadlink.unify.app.family.presenter;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.unify.app.family.view.IFamilyQrShareMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataQrCode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FamilyQrSharePresenter extends IBasePresenter<IFamilyQrShareMvpView> {

    private BLFamilyDataManager mBLFamilyDataManager;

    public FamilyQrSharePresenter(BLFamilyDataManager blFamilyDataManager) {
        mBLFamilyDataManager = blFamilyDataManager;
    }

    /**
     * Each call starts a new request for the given family id; no earlier code is cached or reused.
     */
    public void refreshQrCode(final String familyId) {
        mBLFamilyDataManager.getFamilyQrCode(familyId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<BaseDataResult<DataQrCode>>() {

                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Runs on subscription, before any result arrives, and only
                                    // while a view is attached.
                                    if (isViewAttached()) {
                                        getMvpView().onStartRefreshQrCode();
                                    }
                                }

                                @Override
                                public void onNext(BaseDataResult<DataQrCode> result) {
                                    if (isViewAttached()) {
                                        if (result != null && result.isSuccess()) {
                                            getMvpView().createQrCodeSuccess("family://" + result.dataInfo(DataQrCode.class)
                                                                                                 .getQrcode());
                                        } else {
                                            // Failure travels through the same success callback as
                                            // a null argument, so the view has to treat null as a
                                            // failed refresh.
                                            getMvpView().createQrCodeSuccess(null);
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (isViewAttached()) {
                                        getMvpView().createQrCodeSuccess(null);
                                    }
                                }

                                // No work on completion, because onNext and onError have already
                                // delivered each outcome.
                                @Override
                                public void onComplete() {

                                }

                            });
    }

}
