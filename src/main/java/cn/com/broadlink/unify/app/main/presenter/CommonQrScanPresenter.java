/*
 * Routes a scanned QR string by its prefix to one of four lookups: family invitation, shared
 * device, serial number, or product install guide. It then reports each outcome to the attached
 * view. resolveQrCode is the entry point: it strips the prefix and calls requestFamilyInfo,
 * requestEndpointInfo, requestProductInfo or getInstallGuide. Each lookup runs its network call on
 * the IO scheduler and delivers results on the main thread, with a progress dialog from the view
 * shown in between. The serial-number path chains the serial lookup with a blocking install-guide
 * request and merges both into a Zip2Result before choosing which view callback to fire.
 */
package cn.com.broadlink.unify.app.main.presenter;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.main.common.BLQrCodePrefixContants;
import cn.com.broadlink.unify.app.main.view.ICommonQrScanMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.common.data.Zip2Result;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ResultGetEndpointInfoListByQrCode;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.ResultQrFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductVTService;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.InstallGuideResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.InstallProductListResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamInstallGuide;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.SNResult;
import cn.com.broadlink.unify.libs.error_code.ErrorCodeFamily;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class CommonQrScanPresenter extends IBasePresenter<ICommonQrScanMvpView> {

    private volatile InstallProductListResult.ProductInfo mGuideProductInfo;
    /**
     * Injected data managers. The family manager is used only by requestFamilyInfo, and the
     * endpoint manager only by requestEndpointInfo.
     */
    private                               BLFamilyDataManager     mBLFamilyDataManager;
    private                               BLEndpointDataManager   mBLEndpointDataManager;


    public CommonQrScanPresenter(BLFamilyDataManager BLFamilyDataManager,
                                 BLEndpointDataManager BLEndpointDataManager) {
        mBLFamilyDataManager = BLFamilyDataManager;
        mBLEndpointDataManager = BLEndpointDataManager;
    }


    /**
     * Requires an attached view, because getMvpView is called directly both here and in the
     * callback. The dialog is dismissed before anything else so it closes on success and on
     * failure alike. If the server reports success but the payload has no install guide, the view
     * receives no callback at all.
     */
    private void getInstallGuide(String pid) {

        final BLProgressDialog progressDialog = getMvpView().progressDialog();
        progressDialog.show();

        ParamInstallGuide param = new ParamInstallGuide.GuideParamBuilder()
                .setDevicePid(pid)
                .setLanguage(BLPhoneUtils.getLanguage())
                .setCountry(BLFamilyCacheHelper.getFamilyCountryCode())
                .build();

        IProductVTService iProductVTService = IProductVTService.Creater.newService(Boolean.FALSE);

        // The subscription is registered with addDisposable, so the base presenter can dispose of
        // it along with the others it tracks.
        addDisposable(iProductVTService.getProductInstallGuide(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<BaseDataResult, Throwable>() {

                    @Override
                    public void accept(BaseDataResult baseDataResult, Throwable throwable) {
                        progressDialog.dismiss();
                        // A null result means the request failed with a throwable, which is
                        // reported as a network error without a message.
                        if (baseDataResult != null) {
                            if (baseDataResult.isSuccess()) {
                                InstallGuideResult guideResult = (InstallGuideResult) baseDataResult.dataInfo(InstallGuideResult.class);
                                if (guideResult != null) {
                                    getMvpView().qrCodeProductInstallGuide(guideResult);
                                }
                            } else {
                                getMvpView().errorNetwork(BLHttpErrCodeMsgUtils.errorMsg(baseDataResult));
                            }

                        } else {
                            getMvpView().errorNetwork(null);
                        }
                    }
                })
        );
    }


    /**
     * Returns a cold Single: nothing is sent until it is subscribed. The request carries the
     * serial number and the host of the current app server. Its subscription happens on the IO
     * scheduler, which is also where any downstream map runs.
     */
    private Single<BaseDataResult> getPidBySNCode(String sn) {

        ParamInstallGuide param = new ParamInstallGuide.SNParamBuilder()
                .setSN(sn)
                .setHost(AppServiceManager.getInstance().serverInfo(BLAppUtils.getApp()).getHost())
                .build();

        return IProductVTService.Creater.newService(Boolean.FALSE)
                .getProductInstallGuide(param)
                .subscribeOn(Schedulers.io());
    }


    private void requestEndpointInfo(final String info) {

        mBLEndpointDataManager.getEndpointInfoListByQrCode(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultGetEndpointInfoListByQrCode>() {

                    // Captured when the observer is built. With no attached view, the dialog is
                    // neither shown nor dismissed.
                    private          BLProgressDialog dialog      = isViewAttached() ? getMvpView().progressDialog() : null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (dialog != null) {
                            dialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResultGetEndpointInfoListByQrCode dataInfoResult) {
                        if (isViewAttached()) {
                            if (dataInfoResult == null) {
                                getMvpView().errorNetwork(null);
                            } else if (dataInfoResult.getStatus() == ErrorCodeFamily.FAMILY_QRCODE_FAILURE) {
                                getMvpView().qrCodeFailure();
                            } else if (dataInfoResult.isSuccess()) {
                                getMvpView().qrCodeEndpointInfo(info, dataInfoResult.getData());
                            } else {
                                getMvpView().invalidQrCode(BLHttpErrCodeMsgUtils.errorMsg(dataInfoResult));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getMvpView().errorNetwork(null);
                        }
                        // Called by hand because RxJava does not follow onError with onComplete,
                        // and the dialog still has to be closed.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        // The dialog is dismissed here only if the view is still attached, unlike
                        // the family lookup, which dismisses regardless.
                        if (isViewAttached() && dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Requires an attached view, because the dialog is fetched directly. The value passed in has
     * already been lowercased with its prefix stripped by resolveQrCode.
     */
    private void requestProductInfo(final String qrCodeValue) {

        final BLProgressDialog progressDialog = getMvpView().progressDialog();
        progressDialog.show();

        // This map runs on the IO thread that emits the serial lookup result, which is why the
        // nested install-guide call can block with blockingGet without stalling the UI.
        Single<Zip2Result<BaseDataResult, BaseDataResult>> single = getPidBySNCode(qrCodeValue)
                .map(new Function<BaseDataResult, Zip2Result<BaseDataResult, BaseDataResult>>() {
                    @Override
                    public Zip2Result<BaseDataResult, BaseDataResult> apply(BaseDataResult baseDataResult) throws Exception {

                        Zip2Result<BaseDataResult, BaseDataResult> zip2Result = new Zip2Result<>();

                        if (baseDataResult != null) {
                            if (baseDataResult.isSuccess()) {
                                SNResult.ProductInfo productInfo = (SNResult.ProductInfo) baseDataResult.dataInfo(SNResult.ProductInfo.class);

                                if (productInfo != null) {

                                    // ResultA is set only when the serial lookup succeeded and its
                                    // payload parsed. ResultB is set only when a non-empty pid
                                    // came back and the guide request also succeeded. A null
                                    // ResultA therefore means the serial number was not
                                    // recognised.
                                    zip2Result.setResultA(baseDataResult);

                                    if (!TextUtils.isEmpty(productInfo.getPid())) {
                                        ParamInstallGuide param = new ParamInstallGuide.GuideParamBuilder()
                                                .setDevicePid(productInfo.getPid())
                                                .setLanguage(BLPhoneUtils.getLanguage())
                                                .setCountry(BLFamilyCacheHelper.getFamilyCountryCode())
                                                .build();

                                        IProductVTService iProductVTService = IProductVTService.Creater.newService(Boolean.FALSE);
                                        // If this nested request fails, blockingGet throws out of
                                        // map. The subscriber then gets a throwable and shows
                                        // errorNetwork(null), even though the serial lookup itself
                                        // succeeded.
                                        BaseDataResult result = iProductVTService.getProductInstallGuide(param).blockingGet();

                                        if (result.isSuccess()){
                                            zip2Result.setResultB(result);
                                        }
                                    }

                                }

                            }
                        }
                        return zip2Result;
                    }
                });

        Disposable disposable = single
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<Zip2Result<BaseDataResult, BaseDataResult>, Throwable>() {
                    @Override
                    public void accept(Zip2Result<BaseDataResult, BaseDataResult> mapBaseDataResultBaseDataResultZip2Result, Throwable throwable) {

                        progressDialog.dismiss();

                        // The BiConsumer receives either a value or a throwable, and the throwable
                        // case falls through to the generic network error.
                        if (mapBaseDataResultBaseDataResultZip2Result != null && throwable == null) {

                            BaseDataResult productResult = mapBaseDataResultBaseDataResultZip2Result.getResultA();
                            BaseDataResult guideResult = mapBaseDataResultBaseDataResultZip2Result.getResultB();

                            if (productResult != null) {
                                SNResult.ProductInfo productInfo = (SNResult.ProductInfo) productResult.dataInfo(SNResult.ProductInfo.class);

                                // A product is usable only if both did and pid are non-empty. For
                                // example, a result with pid "a1" but an empty did gives
                                // hasProduct false, so at most the install guide can be shown.
                                boolean hasProduct = !TextUtils.isEmpty(productInfo.getDid()) && !TextUtils.isEmpty(productInfo.getPid());

                                InstallGuideResult installGuideResult = null;
                                boolean hasGuide = guideResult != null;
                                if (hasGuide) {
                                    installGuideResult = (InstallGuideResult) guideResult.dataInfo(InstallGuideResult.class);
                                    hasGuide = installGuideResult != null;
                                }

                                // If both product and guide are available, the user chooses
                                // between them. Otherwise the available one is shown. If neither
                                // is available, a localized error message is shown.
                                if (hasProduct && hasGuide) {
                                    getMvpView().choiceScanAction(qrCodeValue, productInfo, installGuideResult);
                                } else if (hasProduct) {
                                    getMvpView().qrCodeProduct(productInfo.getPid(), productInfo.getDid(), qrCodeValue);
                                } else if (hasGuide) {
                                    getMvpView().qrCodeProductInstallGuide(installGuideResult);
                                } else {
                                    getMvpView().errorNetwork(BLMultiResourceFactory.text(2131952033));
                                }


                            } else {
                                getMvpView().invalidQrCode(null);
                            }
                        } else {
                            getMvpView().errorNetwork(null);
                        }
                    }
                });

        addDisposable(disposable);
    }

    /**
     * Public, so the view can also start a family lookup directly with an already-stripped code.
     */
    public void requestFamilyInfo(final String result) {
        mBLFamilyDataManager.getFamilyInfoByQrCode(result)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultQrFamilyInfo>() {

                    // Captured once at construction, so a view that detaches later still gets its
                    // dialog dismissed in onComplete.
                    private          BLProgressDialog dialog      = isViewAttached() ? getMvpView().progressDialog() : null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (dialog != null) {
                            dialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResultQrFamilyInfo resultQrFamilyInfo) {
                        if (isViewAttached()) {
                            if (resultQrFamilyInfo == null) {
                                getMvpView().errorNetwork(null);
                            } else {
                                if (resultQrFamilyInfo.isSuccess()) {
                                    getMvpView().qrCodeFamilyInfo(result, resultQrFamilyInfo);
                                } else {
                                    // Failure statuses other than these three only get a toast.
                                    if (resultQrFamilyInfo.getStatus() == ErrorCodeFamily.FAMILY_QRCODE_INVALID) {
                                        getMvpView().invalidQrCode(null);
                                    } else if (resultQrFamilyInfo.getStatus() == -2011) {
                                        getMvpView().isFamilyMember();
                                    } else if (resultQrFamilyInfo.getStatus() == ErrorCodeFamily.FAMILY_QRCODE_FAILURE) {
                                        getMvpView().qrCodeFailure();
                                    } else {
                                        BLToastUtils.show(BLHttpErrCodeMsgUtils.errorMsg(resultQrFamilyInfo.getStatus()));
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getMvpView().errorNetwork(null);
                        }
                        // Called by hand because onComplete does not follow onError, and the
                        // dialog still has to be dismissed.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    public void resolveQrCode(String result) {

        if (result.startsWith("family://")) {
            BLLogUtils.d("QR scan -> 扫码成功 PREFIX_FAMILY，result = " + result);
            // replaceAll removes every occurrence of the prefix, not just the leading one. The
            // prefixes contain no regex metacharacters, so they are matched literally.
            requestFamilyInfo(result.replaceAll("family://", ""));
        } else if (AppFunctionConfigs.device.isDeviceShare() && result.startsWith("deviceShare://")) {
            BLLogUtils.d("QR scan -> 扫码成功 PREFIX_DEVICE_SHARE，result = " + result);
            requestEndpointInfo(result.replaceAll("deviceShare://", ""));
        } else if (BLQrCodePrefixContants.isSnCode(result)) {
            BLLogUtils.d("QR scan -> 扫码成功 PREFIX_PRODUCTION，result = " + result);
            requestProductInfo(result.toLowerCase().replaceAll("sn://", ""));
        } else if (result.toLowerCase().startsWith("pid://")) {
            BLLogUtils.d("QR scan -> 扫码成功 产品安装指南pid，result = " + result);
            getInstallGuide(result.toLowerCase().replaceAll("pid://", ""));
        } else {
            // Anything that matches none of the known prefixes is reported as an invalid code,
            // without contacting the server.
            getMvpView().invalidQrCode(null);
        }
    }

}
