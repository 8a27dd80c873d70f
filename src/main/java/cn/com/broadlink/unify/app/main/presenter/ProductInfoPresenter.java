package cn.com.broadlink.unify.app.main.presenter;

import android.text.TextUtils;
import android.util.Pair;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataArrayResult;
import cn.com.broadlink.unify.app.device_group.presenter.DispatchFunction2;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.app.main.view.IProductInfoView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.BLProductProfileParser;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductService;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductVTService;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamAddDeviceQuery;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetProductDetail;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ProductInfoResult;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a product by pid together with its add-device guide. The guide is optional: when it cannot
 * be had the product is still shown, with no guide.
 */
public class ProductInfoPresenter extends IBasePresenter<IProductInfoView> {

    public ProductInfoPresenter() {
    }

    public ProductInfoPresenter(BLEndpointDataManager endpointDataManager) {
    }

    public void getProductInfo(final String pid) {
        ParamGetProductDetail param = new ParamGetProductDetail();
        param.setPid(pid);
        IProductService.Creater.newService(true).productDetail(param)
                .flatMap(new DispatchFunction2(2, pid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pair<BLProductInfo, AddDeviceProductInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Pair<BLProductInfo, AddDeviceProductInfo> info) {
                        if (isViewAttached()) {
                            if (info.first != null) {
                                getMvpView().onProductInfo(info.first, info.second);
                            } else {
                                getMvpView().onFail();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getMvpView().onFail();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * A failed detail gives a pair with no product; a good one is joined with the add-device guide
     * of the same pid.
     */
    public static Observable<Pair<BLProductInfo, AddDeviceProductInfo>> mapProductInfo(String pid, ProductInfoResult result) {
        if (result == null || !result.isSuccess() || result.getProductinfo() == null) {
            return Observable.just(new Pair<BLProductInfo, AddDeviceProductInfo>(null, null));
        }
        return IProductVTService.Creater.newService(false).getProductInfo(ParamAddDeviceQuery.buildParamProduct(pid))
                .map(new DispatchFunction2(1, result))
                .onErrorReturn(e -> new Pair<>(result.getProductinfo(), null));
    }

    public static Pair<BLProductInfo, AddDeviceProductInfo> combineProductInfo(ProductInfoResult result,
                                                                               BaseDataArrayResult<AddDeviceProductInfo> addResult) {
        AddDeviceProductInfo addInfo = null;
        if (addResult != null && addResult.isSuccess()) {
            List<AddDeviceProductInfo> list = addResult.dataInfo(AddDeviceProductInfo.class);
            if (list != null && !list.isEmpty()) {
                addInfo = list.get(0);
            }
        }
        return new Pair<>(result.getProductinfo(), addInfo);
    }

    /**
     * Serial numbers of TC sub-devices start with "tc" (case-sensitive).
     */
    public boolean isTcDev(String sn) {
        return sn != null && sn.startsWith("tc");
    }

    /**
     * Top-level RM gateways of the current family whose protocols include the product's own.
     */
    public ArrayList<BLEndpointInfo> rmGatewayList(BLProductInfo productInfo) {
        ArrayList<BLEndpointInfo> gateways = new ArrayList<>();
        BLProductProfileInfo productProfile = BLProductProfileParser.parseObject(productInfo.getProfile());
        String protocol = productProfile == null ? null : EndpointProfileTools.getDevProtocol(productProfile.getSrvs());
        for (BLEndpointInfo endpointInfo : new ArrayList<>(HomeFamilyDataModel.getInstance().getEndpointList())) {
            if (!TextUtils.isEmpty(endpointInfo.getGatewayId())) {
                continue;
            }
            BLProductProfileInfo profileInfo = EndpointProfileTools.profileInfoByPid(endpointInfo.getProductId());
            if (EndpointProfileTools.isRMDevice(profileInfo) && EndpointProfileTools.isGetway(profileInfo)
                    && (protocol == null || profileInfo.getProtocol().contains(protocol))) {
                gateways.add(endpointInfo);
            }
        }
        return gateways;
    }
}
