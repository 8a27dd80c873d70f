/*
 * Backs the screen that sets a device's group icon. It finds a product's group definitions, from
 * the product cache or else from the server, picks the group matching a list of data points, and
 * saves a new icon into the endpoint's vgroup string. Product details fetched from the server are
 * put into ProductDataCacheProvider, so later loads for the same pid skip the network. Saving
 * rebuilds the vgroup through EndpointGroupTools, sends it through the injected
 * BLEndpointDataManager and shows a loading dialog around the request.
 */
package cn.com.broadlink.unify.app.device.presenter;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.unify.app.device.view.IDeviceGroupListSetMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLDevApplianceInfo;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLDevGroupInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointGroupTools;
import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductService;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetProductDetail;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ProductInfoResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DeviceGroupListSetPresenter extends IBasePresenter<IDeviceGroupListSetMvpView> {

    private BLEndpointDataManager mBLEndpointDataManager;

    public DeviceGroupListSetPresenter(BLEndpointDataManager mBLEndpointDataManager) {
        this.mBLEndpointDataManager = mBLEndpointDataManager;
    }

    /**
     * Direct lookup through the injected data manager, with no network call.
     */
    public BLEndpointInfo endpointInfo(String endpointId) {
        return mBLEndpointDataManager.endpointInfo(endpointId);
    }

    /**
     * Serves groups from the product cache when it has the pid. Otherwise it requests product
     * details, and the reply is cached and delivered only when it succeeded and carries product
     * info; errors are not reported to the view.
     */
    public void loadProductGroups(String pid) {
        BLProductInfo productInfo = ProductDataCacheProvider.getInstance().productInfo(pid);
        if (productInfo != null) {
            getMvpView().onLoadDeviceGroupSuccess(productInfo.groupInfo());
            return;
        }

        ParamGetProductDetail param = new ParamGetProductDetail();
        param.setPid(pid);
        IProductService.Creater.newService(true)
                .productDetail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductInfoResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProductInfoResult result) {
                        // The reply is asynchronous, so the view may have detached by now; the
                        // product info is cached only when every check passes.
                        if (isViewAttached() && result != null && result.isSuccess() && result.getProductinfo() != null) {
                            ProductDataCacheProvider.getInstance().cacheProductInfo(result.getProductinfo());
                            getMvpView().onLoadDeviceGroupSuccess(result.getProductinfo().groupInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Builds a BLDevGroupInfo from the chosen group definition and attaches the appliance info,
     * which carries the new icon key. It then merges this into the endpoint's existing vgroup and
     * saves the result.
     */
    public void modifyGroupIcon(BLEndpointInfo endpointInfo, BLProductProfileInfo.GroupInfo groupInfo, BLDevApplianceInfo info, String iconKey) {

        // A null info is replaced with an empty one so the group still gets a virtual device
        // carrying the icon.
        if (info == null) {
            info = new BLDevApplianceInfo();
        }

        BLDevGroupInfo bLDevGroupInfo = new BLDevGroupInfo(groupInfo);
        // Only the first predefined category is used; with none, info keeps whatever category it
        // already had.
        if (bLDevGroupInfo.getPredefinedcategory() != null && bLDevGroupInfo.getPredefinedcategory().size() > 0) {
            info.setCategory(bLDevGroupInfo.getPredefinedcategory().get(0));
        }
        info.setShowIcon(iconKey);
        bLDevGroupInfo.setVDevice(info);

        String vgroup = EndpointGroupTools.rePackageVGroup(endpointInfo.getVGroup(), bLDevGroupInfo);

        mBLEndpointDataManager.modifyEndpointGroup(endpointInfo.getEndpointId(), vgroup)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseDataResult>() {
                    // The loading dialog opens on subscribe and closes in onComplete; onError also
                    // calls onComplete, so it closes on failure too, and success is signalled only
                    // from onNext.
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (isViewAttached()) {
                            getMvpView().showLoadingDialog(null);
                        }
                    }

                    @Override
                    public void onNext(BaseDataResult baseDataResult) {
                        if (isViewAttached()) {
                            getMvpView().onModifyGroupInfoSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached()) {
                            getMvpView().dismissDialog();
                        }
                    }
                });
    }

    /**
     * Returns the group whose params equal dps as sets, ignoring order and duplicates, and
     * otherwise the first group. For example, dps ["pwr","temp","pwr"] matches params
     * ["temp","pwr"], while dps ["pwr"] does not match ["pwr","temp"].
     */
    public BLProductProfileInfo.GroupInfo queryGroupShowInfo(List<BLProductProfileInfo.GroupInfo> groups, List<String> dps) {
        if (groups == null || dps == null) {
            // Null groups give null; null dps give the first group.
            return groups == null ? null : groups.get(0);
        }

        for (BLProductProfileInfo.GroupInfo group : groups) {

            Set<String> groupParamSet = new HashSet(group.getParams());
            Set<String> dpSet = new HashSet(dps);
            // Containment is tested both ways to get set equality, because either check alone
            // would also accept a subset.
            if (groupParamSet.containsAll(dps) && dpSet.containsAll(group.getParams())) {
                return group;
            }
        }

        return groups.get(0);
    }
}
