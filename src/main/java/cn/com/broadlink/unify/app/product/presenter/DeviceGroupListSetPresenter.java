/*
 * Reads a product's group definitions for a group-selection screen. loadProductGroups requests the
 * product detail by pid from IProductService on the io scheduler, parses the profile carried in
 * the response with BLProductProfileParser and passes its groups to the view on the main thread.
 * endpointInfo looks up a local endpoint through the injected BLEndpointDataManager, which is the
 * only state the presenter keeps.
 */
package cn.com.broadlink.unify.app.product.presenter;

import cn.com.broadlink.unify.app.product.view.IDeviceGroupListSetMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.BLProductProfileParser;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductService;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetProductDetail;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ProductInfoResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DeviceGroupListSetPresenter extends IBasePresenter<IDeviceGroupListSetMvpView> {

    private BLEndpointDataManager mBLEndpointDataManager;

    /**
     * The endpoint data manager is supplied by DeviceGroupListSetPresenter_Factory.
     */
    public DeviceGroupListSetPresenter(BLEndpointDataManager BLEndpointDataManager) {
        mBLEndpointDataManager = BLEndpointDataManager;
    }

    public BLEndpointInfo endpointInfo(String endpointId) {
        return mBLEndpointDataManager.endpointInfo(endpointId);
    }

    /**
     * Nothing reaches the view unless the response is successful, carries productinfo and has a
     * profile that parses. A failed request ends in onError, which only calls the empty
     * onComplete.
     */
    public void loadProductGroups(String productId) {

        ParamGetProductDetail paramGetProductDetail = new ParamGetProductDetail();
        paramGetProductDetail.setPid(productId);
        IProductService.Creater.newService(true).productDetail(paramGetProductDetail)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ProductInfoResult>
            () {
            @Override
            public void onError(Throwable e) {

                onComplete();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ProductInfoResult productInfo) {

                // The response can arrive after the view detached, so getMvpView() is used only
                // while it is attached.
                if (isViewAttached()) {
                    if (null != productInfo && productInfo.isSuccess() && productInfo
                        .getProductinfo() != null) {
                        BLProductProfileInfo info =
                            BLProductProfileParser.parseObject(productInfo.getProductinfo()
                                .getProfile());
                        // A profile that does not parse is dropped without telling the view.
                        if (info != null) {
                            getMvpView().onLoadDeviceGroupSuccess(info.getGroups());
                        }
                    }
                }
            }
        });
    }
}
