/*
 * Turns a scanned QR code into product details in two network steps. An SN lookup returns
 * install-guide data holding a product id, and then a product-detail request is made for that id.
 * Both run on an I/O thread inside one Single chain, their results are packed into a Zip2Result,
 * and the outcome reaches the view on the main thread as either onGetSnInfo or errorNetwork.
 * querySnProductInfo is the entry point; the other two methods are private.
 */
package cn.com.broadlink.unify.app.product.presenter;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.main.common.BLQrCodePrefixContants;
import cn.com.broadlink.unify.app.product.view.IScanSnCodeMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.common.data.Zip2Result;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductService;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductVTService;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetProductDetail;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamInstallGuide;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ProductInfoResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.SNResult;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ScanSnCodePresenter extends IBasePresenter<IScanSnCodeMvpView> {

    /**
     * Builds the SN lookup request with the host of the current app server. It subscribes on
     * Schedulers.io, so the whole chain, including the blocking call in the map step, runs off the
     * main thread.
     */
    private Single<BaseDataResult> getPidBySNCode(String snCode) {
        ParamInstallGuide param = new ParamInstallGuide.SNParamBuilder().setSN(snCode)
                .setHost(AppServiceManager.getInstance().serverInfo(BLAppUtils.getApp()).getHost()).build();
        return IProductVTService.Creater.newService(false).getProductInstallGuide(param)
                .subscribeOn(Schedulers.io());
    }

    private void requestProductInfo(final String snCode) {
        final BLProgressDialog progressDialog = getMvpView().progressDialog();
        progressDialog.show();
        addDisposable(getPidBySNCode(snCode)
                .map(new Function<BaseDataResult, Zip2Result<BaseDataResult, ProductInfoResult>>() {
                    @Override
                    public Zip2Result<BaseDataResult, ProductInfoResult> apply(BaseDataResult result) throws Exception {
                        Zip2Result<BaseDataResult, ProductInfoResult> zipResult = new Zip2Result<>();
                        zipResult.setResultA(result);
                        // resultA is stored even on failure, so the consumer can show the server's
                        // error. resultB is only set when every check below passes.
                        if (result.isSuccess()) {
                            // query product info
                            SNResult.ProductInfo productInfo = (SNResult.ProductInfo) result.dataInfo(SNResult.ProductInfo.class);
                            if (productInfo != null && !TextUtils.isEmpty(productInfo.getPid())) {

                                ParamGetProductDetail paramProduct = new ParamGetProductDetail();
                                paramProduct.setPid(productInfo.getPid());
                                // blockingSingle waits on the current I/O thread for the detail
                                // reply. An exception here ends the chain with an error, which the
                                // consumer reports as errorNetwork(null).
                                ProductInfoResult productInfoResult =
                                        IProductService.Creater.newService(false).productDetail(paramProduct).blockingSingle();
                                if (productInfoResult.isSuccess()) {
                                    zipResult.setResultB(productInfoResult);
                                }
                            }
                        }
                        return zipResult;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<Zip2Result<BaseDataResult, ProductInfoResult>, Throwable>() {
                    @Override
                    public void accept(Zip2Result<BaseDataResult, ProductInfoResult> result, Throwable throwable) {
                        // The dialog is dismissed first, so it closes on every outcome, success or
                        // error.
                        progressDialog.dismiss();
                        BaseDataResult resultA = null;
                        ProductInfoResult resultB = null;
                        // An error from either request arrives here as a throwable, with result
                        // null.
                        if (result == null || throwable != null) {
                            getMvpView().errorNetwork(null);
                        } else {
                            resultA = result.getResultA();
                            resultB = result.getResultB();
                            // resultB is missing when the lookup failed, carried no product id, or
                            // the detail request failed. Only a failed lookup passes its result
                            // on; otherwise the view gets null. Example: the lookup succeeds but
                            // the pid is empty, so the view receives errorNetwork(null).
                            if (resultA == null || resultB == null) {
                                if (resultA != null && !resultA.isSuccess()) {
                                    getMvpView().errorNetwork(resultA);
                                } else {
                                    getMvpView().errorNetwork(null);
                                }
                            } else {
                                SNResult.ProductInfo productInfo = (SNResult.ProductInfo) resultA.dataInfo(SNResult.ProductInfo.class);
                                // Both the SN product info and the detail's product info must be
                                // present before the view receives them, along with the SN code
                                // without its prefix.
                                if (productInfo != null && resultB.getProductinfo() != null) {
                                    getMvpView().onGetSnInfo(snCode, productInfo, resultB.getProductinfo());
                                } else {
                                    getMvpView().errorNetwork(resultB.isSuccess() ? resultA : resultB);
                                }
                            }
                        }
                    }
                }));
    }

    public void querySnProductInfo(String qrCode) {
        // Anything isSnCode rejects is reported as invalidQrCode, with no network call.
        if (BLQrCodePrefixContants.isSnCode(qrCode)) {
            BLLogUtils.d("QR scan -> 扫码成功 PREFIX_PRODUCTION，result = " + qrCode);
            requestProductInfo(qrCode.toLowerCase().replaceAll("sn://", ""));
        } else {
            getMvpView().invalidQrCode();
        }
    }

}
