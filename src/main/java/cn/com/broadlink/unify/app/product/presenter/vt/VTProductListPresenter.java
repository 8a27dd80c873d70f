/*
 * Builds the list of VT product entries from an XML resource and, when one is chosen, creates a VT
 * device for its pid and then finds that device's product info for the view. appVTDeviceInfo hands
 * the pid to VTDeviceFactory. Its listener shows a progress dialog on start and, after a
 * successful apply, passes the device and that same dialog to queryProductInfo. queryProductInfo
 * answers from ProductDataCacheProvider when it can; otherwise it fetches the detail over the
 * network and caches a successful result. Each outcome ends in vtApplySuccess or vtApplyFailed on
 * the view, and view calls are skipped once the view is detached.
 */
package cn.com.broadlink.unify.app.product.presenter.vt;

import android.content.Context;
import android.content.res.XmlResourceParser;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.product.view.IVTProductListMvpView;
import cn.com.broadlink.unify.app.product.view.adapter.vt.VTProductListAdapter;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;
import cn.com.broadlink.unify.libs.data_logic.product.VTDeviceFactory;
import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductService;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetProductDetail;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ProductInfoResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VTProductListPresenter extends IBasePresenter<IVTProductListMvpView> {

    /**
     * The dialog may be null, because it comes from the view and is only set once onStartApply has
     * run while the view was attached.
     */
    private void dismissProgressDialog(BLProgressDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Finds product info for the created device, preferring the cache. The progress dialog passed
     * in stays open until a result is delivered or the request ends.
     */
    private void queryProductInfo(final BLDNADevice vtDevice, final BLProgressDialog progressDialog) {
        // 查询缓存；
        final BLProductInfo info = ProductDataCacheProvider.getInstance().productInfo(vtDevice.getPid());
        // A cache hit returns at once with no request, so both the dialog dismissal and the
        // success callback happen here.
        if (info != null) {
            if (isViewAttached()) {
                dismissProgressDialog(progressDialog);
                getMvpView().vtApplySuccess(vtDevice, info);
            }
            return;
        }

        ParamGetProductDetail param = new ParamGetProductDetail();
        param.setPid(vtDevice.getPid());
        // On a cache miss the detail request runs on the io scheduler and delivers on the main
        // thread, so the view can be updated directly from the callbacks.
        IProductService.Creater.newService(true).productDetail(param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductInfoResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProductInfoResult result) {
                        if (isViewAttached()) {
                            // A null or unsuccessful result goes to vtApplyFailed with that
                            // result. Only a successful productinfo is cached, so later calls for
                            // the same pid skip the request.
                            if (result != null && result.isSuccess()) {
                                // 缓存
                                ProductDataCacheProvider.getInstance().cacheProductInfo(result.getProductinfo());
                                getMvpView().vtApplySuccess(vtDevice, result.getProductinfo());
                            } else {
                                getMvpView().vtApplyFailed(result);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava calls no onComplete after onError, so it is invoked by hand here
                        // to dismiss the progress dialog on the failure path too.
                        onComplete();
                        if (isViewAttached()) {
                            getMvpView().vtApplyFailed(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog(progressDialog);
                    }
                });
    }

    /**
     * Starts the device apply for the given pid. The result arrives only through the view
     * callbacks, never as a return value.
     */
    public void appVTDeviceInfo(String pid) {

        VTDeviceFactory factory = new VTDeviceFactory();
        factory.createVT(pid, new VTDeviceFactory.OnVTDeviceApplyListener() {

            // Kept on the listener so the dialog shown in onStartApply can be closed in
            // onApplyCompleted or handed on to queryProductInfo.
            BLProgressDialog progressDialog;
            @Override
            public void onApplyCompleted(BaseResult result, BLDNADevice device) {
                // A null result, an unsuccessful result or a missing device each end the flow here
                // with vtApplyFailed, and the result passed may itself be null.
                if (result == null || !result.isSuccess() || device == null) {
                    if (isViewAttached()) {
                        dismissProgressDialog(progressDialog);
                        getMvpView().vtApplyFailed(result);
                    }
                    return;
                }
                queryProductInfo(device, progressDialog);
            }

            @Override
            public void onStartApply() {
                if (isViewAttached()) {
                    progressDialog = getMvpView().progressDialog();
                    if (progressDialog != null) {
                        progressDialog.show();
                    }
                }
            }
        });
    }

    /**
     * Reads each item element of R.xml.lib_product_vt_list, in document order, into a
     * VTProductInfo.
     */
    public List<VTProductListAdapter.VTProductInfo> initData(Context context) {
        XmlResourceParser parser = context.getResources().getXml(R.xml.lib_product_vt_list);
        List<VTProductListAdapter.VTProductInfo> list = new ArrayList<>();
        try {
            while (parser.getEventType() != XmlResourceParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlResourceParser.START_TAG) {
                    if (parser.getName().equals("item")) {
                        VTProductListAdapter.VTProductInfo info = new VTProductListAdapter.VTProductInfo();
                        // Icon and name are read as resource ids, and a missing attribute yields
                        // -1. The type attribute defaults to 0 before it goes through type2pid.
                        info.setIcon(parser.getAttributeResourceValue(null, "icon", -1));
                        info.setName(parser.getAttributeResourceValue(null, "name", -1));
                        // 需要转换成PID
                        info.setPid(EndpointUtils.type2pid(parser.getAttributeIntValue(null, "type", 0)));
                        list.add(info);
                    }
                }
                // next() must run on every pass, including passes over non-item events, or the
                // loop would never reach END_DOCUMENT.
                parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            parser.close();
        }
        return list;
    }
}
