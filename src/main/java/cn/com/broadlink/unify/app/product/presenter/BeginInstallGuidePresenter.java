/*
 * Loads a product's installation guide and reports the outcome to the view. There are two entry
 * points: one takes a product id directly, the other first resolves a serial number to product
 * info and then requests the guide for that pid. Both show loading before the request and hide it
 * first in the callback. They call onQueryGuideSuccess only for a successful result whose data
 * parses as InstallGuideResult, and onQueryGuideFailure in every other case. The requests run on
 * the io scheduler, and the results are handled on the main thread.
 */
package cn.com.broadlink.unify.app.product.presenter;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;
import cn.com.broadlink.unify.app.product.view.IBeginInstallGuideView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductVTService;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.InstallGuideResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamInstallGuide;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.SNResult;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class BeginInstallGuidePresenter extends IBasePresenter<IBeginInstallGuideView> {

    public void queryInstallGuideByPid(String pid) {

        // The guide request is keyed by pid together with the phone's language and the current
        // family's country code.
        ParamInstallGuide param = new ParamInstallGuide.GuideParamBuilder()
                .setDevicePid(pid).setLanguage(BLPhoneUtils.getLanguage())
                .setCountry(BLFamilyCacheHelper.getFamilyCountryCode())
                .build();
        getMvpView().onLoading(true);
        addDisposable(IProductVTService.Creater.newService(Boolean.FALSE)
                .getProductInstallGuide(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<BaseDataResult, Throwable>() {
                    @Override
                    public void accept(BaseDataResult result, Throwable throwable) {
                        getMvpView().onLoading(false);
                        // With a BiConsumer, a request error arrives as a null result with a
                        // throwable, and that case goes to the failure branch.
                        if (result != null) {
                            if (!result.isSuccess()) {
                                getMvpView().onQueryGuideFailure();
                            } else {
                                InstallGuideResult installGuideResult = (InstallGuideResult) result.dataInfo(InstallGuideResult.class);
                                // A successful response without guide data is reported as a
                                // failure.
                                if (installGuideResult != null) {
                                    getMvpView().onQueryGuideSuccess(installGuideResult);
                                } else {
                                    getMvpView().onQueryGuideFailure();
                                }
                            }
                        } else {
                            getMvpView().onQueryGuideFailure();
                        }
                    }
                }));
    }

    /**
     * Chains two requests: getPidBySNCode, then, once a pid is available, the guide request built
     * the same way as in queryInstallGuideByPid.
     */
    public void queryInstallGuideInfo(String sn) {
        getMvpView().onLoading(true);
        addDisposable(getPidBySNCode(sn)
                .flatMap(new Function<BaseDataResult, SingleSource<BaseDataResult>>() {
                    @Override
                    public SingleSource<BaseDataResult> apply(BaseDataResult baseDataResult) {
                        // An unsuccessful SN lookup or an empty pid is mapped to a new
                        // BaseDataResult. The chain then reaches the subscriber rather than
                        // erroring, and there the result's isSuccess and data decide the outcome.
                        if (baseDataResult.isSuccess()) {
                            SNResult.ProductInfo productInfo = (SNResult.ProductInfo) baseDataResult.dataInfo(SNResult.ProductInfo.class);
                            if (productInfo != null && !TextUtils.isEmpty(productInfo.getPid())) {
                                ParamInstallGuide param = new ParamInstallGuide.GuideParamBuilder()
                                        .setDevicePid(productInfo.getPid()).setLanguage(BLPhoneUtils.getLanguage())
                                        .setCountry(BLFamilyCacheHelper.getFamilyCountryCode())
                                        .build();
                                return IProductVTService.Creater.newService(Boolean.FALSE)
                                        .getProductInstallGuide(param);
                            } else {
                                return Single.just(new BaseDataResult());
                            }
                        }
                        return Single.just(new BaseDataResult());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<BaseDataResult, Throwable>() {
                    @Override
                    public void accept(BaseDataResult result, Throwable throwable) {
                        getMvpView().onLoading(false);
                        // As in queryInstallGuideByPid, any case without guide data ends in
                        // onQueryGuideFailure. That includes errors, unsuccessful results and a
                        // success with no data.
                        if (result != null && result.isSuccess()) {
                            InstallGuideResult installGuideResult = (InstallGuideResult) result.dataInfo(InstallGuideResult.class);
                            if (installGuideResult != null) {
                                getMvpView().onQueryGuideSuccess(installGuideResult);
                                return;
                            }
                        }
                        getMvpView().onQueryGuideFailure();
                    }
                }));
    }


    /**
     * Uses the same getProductInstallGuide call, but with an SN parameter and the host from the
     * app server info. The caller reads the response as SNResult.ProductInfo to get the pid.
     */
    private Single<BaseDataResult> getPidBySNCode(String sn) {
        ParamInstallGuide param = new ParamInstallGuide.SNParamBuilder()
                .setSN(sn)
                .setHost(AppServiceManager.getInstance()
                        .serverInfo(BLAppUtils.getApp())
                        .getHost())
                .build();

        return IProductVTService.Creater.newService(Boolean.FALSE)
                .getProductInstallGuide(param).subscribeOn(Schedulers.io());
    }
}
