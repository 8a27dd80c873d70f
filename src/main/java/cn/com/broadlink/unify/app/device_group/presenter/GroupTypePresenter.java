/*
 * Loads product categories and their products for a country from the product service. For each
 * category it works out which group products, those with protocol "18", have at least one home
 * device whose interfaces cover the product's own. queryGroupCategoryList fetches the categories,
 * and queryAllCategoryData then requests every category's products in parallel and zips them.
 * matchCategoryProducts, reached through DispatchFunction, fills a DeviceGroupProductData and sets
 * its state to success, not_match or fail. getGroupPidList runs the same match for one category on
 * demand, and mLoadingCategory is the shared state that refuses a second request for a category
 * still loading.
 */
package cn.com.broadlink.unify.app.device_group.presenter;

import android.text.TextUtils;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.data_manager.data.CurtFamilyInfo;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.device.score.ScoreFunctionRouter;
import cn.com.broadlink.unify.app.device_group.data.DeviceGroupProductData;
import cn.com.broadlink.unify.app.device_group.view.IGroupTypeView;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.BLProductProfileParser;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductService;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.CategoryInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.GetCategoryResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.GetProductListResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetCategoryList;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetProductList;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GroupTypePresenter extends IBasePresenter<IGroupTypeView> {

    private static String       TAG = "Group";

    private BLEndpointDataManager mBLEndpointDataManger;

    private BLRoomDataManager mRoomDataManager;

    /**
     * Holds the category ids that have a getGroupPidList request in flight. An id is added before
     * the request starts and removed in onError or onComplete, so a request for the same id is
     * refused until then.
     */
    private List<String> mLoadingCategory = new ArrayList<>();

    public GroupTypePresenter(BLEndpointDataManager bLEndpointDataManger, BLRoomDataManager bLRoomDataManager) {
        this.mBLEndpointDataManger = bLEndpointDataManger;
        this.mRoomDataManager = bLRoomDataManager;
    }

    public void queryGroupCategoryList(List<String> protocols) {
        ParamGetCategoryList param = new ParamGetCategoryList();
        param.setProtocols(protocols);
        IProductService productService = IProductService.Creater.newService(Boolean.FALSE);

        // The configured default country code wins when it is non-empty; otherwise the current
        // family's country code from HomeFamilyDataModel is used.
        String countryCode = TextUtils.isEmpty(AppFunctionConfigs.defaultCountryCode) ? HomeFamilyDataModel.getInstance().getFamilyInfo().getCountryCode() : AppFunctionConfigs.defaultCountryCode;
        productService.productCategoryList(countryCode, param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GetCategoryResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (isViewAttached()) {
                    getMvpView().showLoading();
                }

            }

            @Override
            public void onNext(GetCategoryResult getCategoryResult) {
                // Loading stays on after a successful category result, because
                // queryAllCategoryData hides it only once the products are in.
                if (isViewAttached()) {
                    if (getCategoryResult != null && getCategoryResult.isSuccess()) {
                        queryAllCategoryData(getCategoryResult.getCategorylist());
                    } else if (getCategoryResult != null && getCategoryResult.getError() == -14054) {
                        getMvpView().updateView(null);
                        getMvpView().dismissLoading();
                    } else {
                        // Any other failure, including a null result, hides loading and hands the
                        // result to the shared error display.
                        getMvpView().dismissLoading();
                        BLHttpErrCodeMsgUtils.errorMsgShow(getCategoryResult);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    getMvpView().dismissLoading();
                    BLHttpErrCodeMsgUtils.errorMsgShow((BLBaseResult) null);
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    private void queryAllCategoryData(List<CategoryInfo> categorylist) {
        // Each category becomes one product request on the io scheduler. zip waits for all of them
        // and combines them through ScoreFunctionRouter(1) into the list the observer receives.
        // With an empty category list, zip emits no item, so only onComplete runs; it hides
        // loading without updating the view.
        ArrayList<Observable<DeviceGroupProductData>> observables = new ArrayList<>();
        for (CategoryInfo category : categorylist) {
            // Every source carries an onErrorReturn fallback, so a failing category request yields
            // an item instead of ending the whole zip.
            observables.add(getCategoryDeviceList(category).subscribeOn(Schedulers.io()));
        }

        Observable.zip(observables, new ScoreFunctionRouter(1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<DeviceGroupProductData>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull List<DeviceGroupProductData> createGroupResults) {
                if (isViewAttached()) {
                    // Sorts by rank in ascending order, so rank 1 comes before rank 3, and the
                    // view receives the list in that order.
                    Collections.sort(createGroupResults, new Comparator<DeviceGroupProductData>() {
                        @Override
                        public int compare(DeviceGroupProductData o1, DeviceGroupProductData o2) {
                            return Integer.compare(o1.getRank(), o2.getRank());
                        }
                    });
                    getMvpView().updateView(createGroupResults);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A failure of the combined stream only hides loading; the view keeps whatever it
                // showed before.
                if (isViewAttached()) {
                    getMvpView().dismissLoading();
                }
            }

            @Override
            public void onComplete() {
                if (isViewAttached()) {
                    getMvpView().dismissLoading();
                }
            }
        });

    }


    private Observable<DeviceGroupProductData> getCategoryDeviceList(CategoryInfo category) {
        // The result object is built up front, collapsed and in state load, with id, link, name
        // and rank copied from the category. The same object goes to both the success mapping and
        // the error fallback, so either path returns this object.
        DeviceGroupProductData deviceGroupProductData = new DeviceGroupProductData();
        deviceGroupProductData.setExpand(false);
        deviceGroupProductData.setCategoryId(category.getCategoryid());
        deviceGroupProductData.setLink(category.getLink());
        deviceGroupProductData.setName(category.getName());
        deviceGroupProductData.setRank(category.getRank());
        deviceGroupProductData.setProductState("load");
        ParamGetProductList paramGetProductList = new ParamGetProductList();
        paramGetProductList.setCategoryid(category.getCategoryid());

        String countryCode = TextUtils.isEmpty(AppFunctionConfigs.defaultCountryCode) ? HomeFamilyDataModel.getInstance().getFamilyInfo().getCountryCode() : AppFunctionConfigs.defaultCountryCode;
        // Type 0 makes DispatchFunction call matchCategory with this presenter, the prepared
        // object and the product list result.
        return IProductService.Creater.newService(Boolean.TRUE).productList(countryCode, paramGetProductList).map(new DispatchFunction(0, this, deviceGroupProductData)).onErrorReturn(new DispatchFunction2(0,  deviceGroupProductData));
    }

    public static DeviceGroupProductData onCategoryError(DeviceGroupProductData data, Throwable e) {
        return setCategoryFailed(data, e);
    }

    public static DeviceGroupProductData matchCategory(GroupTypePresenter presenter, DeviceGroupProductData data,
            GetProductListResult result) {
        return presenter.matchCategoryProducts(data, result);
    }

    /**
     * Passes the raw array of zipped values straight to buildZipResult.
     */
    public static List collectZipResult(Object[] values) {
        return buildZipResult(values);
    }

    private DeviceGroupProductData matchCategoryProducts(DeviceGroupProductData deviceGroupProductData, GetProductListResult getProductListResult) {
        // Splits the filtered products into group products with protocol "18" and the pids of all
        // the others, then matches home devices to the group products and drops any group product
        // left without a device. Example: with group product p1 and plain product p2, a home
        // device with pid p2 whose interfaces include every interface of p1 lands under p1, and
        // the state becomes success. With no such device, p1 is removed and the state is
        // not_match; a failed result gives fail.
        if (getProductListResult.isSuccess()) {
            ArrayList<BLProductInfo> productlist = filterProduct(getProductListResult.getProductlist());

            ArrayList<String> supportProducts = new ArrayList<>();
            ArrayList<BLProductInfo> groupSupporctProducts = new ArrayList<>();
            for (BLProductInfo productInfo : productlist) {
                if (!productInfo.getProtocol().equals("18")) {
                    supportProducts.add(productInfo.getPid());

                } else {
                    groupSupporctProducts.add(productInfo);
                }
            }

            Map<String, List<BLEndpointInfo>> productMatchMap = filterSupportGroupDevice(groupSupporctProducts, supportProducts);

            //过滤掉不属于列表的
            Set<String> strings = productMatchMap.keySet();
            // Only groupSupporctProducts is pruned here. The map keeps its keys with empty lists,
            // so the stored productMatchMap can still hold pids that are no longer in the product
            // list.
            for (String pid : strings) {
                List<BLEndpointInfo> blEndpointInfos = productMatchMap.get(pid);
                if (blEndpointInfos == null || blEndpointInfos.isEmpty()) {
                    Iterator<BLProductInfo> iterator = groupSupporctProducts.iterator();
                    while (iterator.hasNext()) {
                        BLProductInfo productInfo = iterator.next();
                        if (pid.equals(productInfo.getPid())) {
                            BLLogUtils.i(TAG, "移除子列表为空的产品，产品名 = " + productInfo.getName());
                            iterator.remove();
                        }
                    }
                }
            }
            if (groupSupporctProducts.isEmpty()) {
                BLLogUtils.i(TAG, "当前分类下的所有群组内的产品，都未匹配到家庭设备");
                deviceGroupProductData.setProductState("not_match");
            } else {
                BLLogUtils.i(TAG, "当前分类下有群组内的产品匹配到家庭设备");
                deviceGroupProductData.setProductState("success");
                deviceGroupProductData.setProductMatchMap(productMatchMap);
                deviceGroupProductData.setProductInfoList(groupSupporctProducts);
                deviceGroupProductData.setSupportProducts(supportProducts);
            }

        } else {
            deviceGroupProductData.setProductState("fail");
        }
        return deviceGroupProductData;
    }

    private ArrayList<BLProductInfo> filterProduct(List<BLProductInfo> productlist) {
        // Keeps a product when its mappid is empty or equals its own pid, and drops one that maps
        // to another pid. For example, pid a with mappid b is dropped, while pid a with mappid a
        // is kept. A null list gives an empty list.
        ArrayList<BLProductInfo> infos = new ArrayList<>();

        if (productlist != null) {
            for (int i = 0; i < productlist.size(); i++) {
                BLProductInfo blProductInfo = productlist.get(i);
                if (TextUtils.isEmpty(blProductInfo.getMappid())) {
                    infos.add(blProductInfo);
                } else {
                    if (blProductInfo.getMappid().equals(blProductInfo.getPid())) {
                        infos.add(blProductInfo);
                    }
                }
            }
        }
        return infos;
    }


    /**
     * @param productMList 带群组能力的产品列表
     * @param pidlist      分类下非群组产品的pid列表
     */
    public Map<String, List<BLEndpointInfo>> filterSupportGroupDevice(ArrayList<BLProductInfo> productMList, ArrayList<String> pidlist) {
        // Keyed by group product pid in the order of productMList, each key starting with an empty
        // list. Every group product therefore has an entry even when no device matches it.
        LinkedHashMap<String, List<BLEndpointInfo>> map = new LinkedHashMap<>();
        //创建所有有群组的产品列表
        for (BLProductInfo blProductInfo : productMList) {
            map.put(blProductInfo.getPid(), new ArrayList<BLEndpointInfo>());
        }
        // Devices are gathered room by room from the caches, so only devices listed under a cached
        // room are considered.
        List<BLRoomInfo> blRoomInfos = mRoomDataManager.roomCacheList();
        for (BLRoomInfo blRoomInfo : blRoomInfos) {
            List<BLEndpointInfo> blEndpointInfos = mBLEndpointDataManger.endpointCacheListByRoom(blRoomInfo.getRoomid());
            if (blEndpointInfos != null && blEndpointInfos.size() > 0) {
                for (BLEndpointInfo blEndpointInfo : blEndpointInfos) {
                    String pid = blEndpointInfo.getProductId();
                    // Devices with devicetypeFlag 2 are skipped. Only devices whose pid belongs to
                    // one of the category's non-group products are tested against the group
                    // products.
                    if (blEndpointInfo.getDevicetypeFlag() != 2) {
                        if (pidlist.contains(pid)) {

                            //找出设备某个suid的fun
                            List<String> functionsByPid = getFunctionsByPid(pid);
                            // A device whose profile is missing or has no suid gets null here and
                            // is not added anywhere.
                            if (functionsByPid != null && !functionsByPid.isEmpty()) {
                                //对比群组的产品的功能列表，是否满足
                                for (BLProductInfo groupProductInfo : productMList) {
                                    List<String> groupProductFunction = getFunctionByProfile(groupProductInfo.getProfile());
                                    // One device can land under several group products if it
                                    // covers each of their interface lists. A group product whose
                                    // profile yields an empty list matches every such device,
                                    // since containsAll of an empty list is true; a profile that
                                    // yields null matches none.
                                    if (groupProductFunction != null && functionsByPid.containsAll(groupProductFunction)) {
                                        BLLogUtils.i(TAG, "添加设备到群组下产品子列表，产品名 = " + groupProductInfo.getName() + " ,产品pid = " + groupProductInfo.getPid() + " ,\n 设备名 = " +
                                                blEndpointInfo.getFriendlyName() + " ,设备pid = " + pid);
                                        List<BLEndpointInfo> blEndpointInfos1 = map.get(groupProductInfo.getPid());
                                        if (blEndpointInfos1 != null) {
                                            blEndpointInfos1.add(blEndpointInfo);
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }

        }

        return map;
    }

    private List<String> getFunctionsByPid(String pid) {
        // Returns only the first suid's interface list from the profile looked up by pid, or null
        // when there is no profile or no suid.
        BLProductProfileInfo profileInfo = EndpointProfileTools.profileInfoByPid(pid);
        if (profileInfo != null) {
            List<BLProductProfileInfo.SuidInfo> suids = profileInfo.getSuids();
            if (suids != null && suids.size() > 0) {
                return suids.get(0).getIntfsList();
            }
        }
        return null;
    }

    private List<String> getFunctionByProfile(String profile) {
        // Same rule as getFunctionsByPid, but the profile is parsed from the string carried by the
        // product.
        BLProductProfileInfo productProfileInfo = BLProductProfileParser.parseObject(profile);
        if (productProfileInfo != null) {
            List<BLProductProfileInfo.SuidInfo> suids = productProfileInfo.getSuids();
            if (suids != null && suids.size() > 0) {
                return suids.get(0).getIntfsList();
            }
        }
        return null;
    }

    public static String getTag() {
        return TAG;
    }

    private static DeviceGroupProductData setCategoryFailed(DeviceGroupProductData productData, Throwable throwable) {
        // Marks the data as fail and returns the same object; the throwable is not used.
        productData.setProductState("fail");
        return productData;
    }

    private static List buildZipResult(Object[] value) {
        // Casts each zipped value and keeps only the success entries, while a single fail discards
        // everything and returns an empty list. Example: success, not_match, success gives two
        // items, and success, fail, success gives none. Entries in not_match or load state are
        // never added.
        ArrayList<DeviceGroupProductData> productDataList = new ArrayList<>();
        for (Object o : value) {
            DeviceGroupProductData data = (DeviceGroupProductData) o;
            if ("fail".equals(data.getProductState())) {
                return new ArrayList<>();
            }
            if ("success".equals(data.getProductState())) {
                productDataList.add(data);
            }
        }
        return productDataList;
    }

    /**
     * 查询分组产品类型列表
     */

    public void getGroupPidList(DeviceGroupProductData deviceGroupProductData) {
        // Runs the category match for one category on demand and reports the outcome through the
        // view's success, error or no-match callback. The passed-in object is updated in place and
        // is the one handed back.
        final String catId = deviceGroupProductData.getCategoryId();
        ParamGetProductList param = new ParamGetProductList();
        param.setCategoryid(catId);
        CurtFamilyInfo curtFamilyInfo = BLFamilyCacheHelper.curtFamilyInfo();
        String countryCode;
        // Here the fallback country code comes from BLFamilyCacheHelper. With no current family,
        // the method logs and returns without a request or any view callback.
        if (TextUtils.isEmpty(AppFunctionConfigs.defaultCountryCode)) {
            if (curtFamilyInfo != null) {
                countryCode = curtFamilyInfo.getCountryCode();
            } else {
                BLLogUtils.e(TAG, "获取产品列表失败，无有效的country code ");
                return;
            }
        } else {
            countryCode = AppFunctionConfigs.defaultCountryCode;
        }


        // Checked only after the country code is found, so a call refused earlier leaves
        // mLoadingCategory unchanged. A second call for the same id while the first is in flight
        // returns here.
        if (mLoadingCategory.contains(catId)) {
            BLLogUtils.e(TAG, "getGroupPidList 拒绝重复的网络请求 ");
            return;
        }
        mLoadingCategory.add(catId);
        getMvpView().showLoading();
        IProductService.Creater.newService(Boolean.TRUE).productList(countryCode, param).map(new Function<GetProductListResult, DeviceGroupProductData>() {
            @Override
            public DeviceGroupProductData apply(GetProductListResult getProductListResult) {
                // Same match as matchCategoryProducts, plus logging of the raw product count. A
                // null result counts as fail, and a null product list filters to an empty one and
                // ends as not_match.
                if (getProductListResult != null && getProductListResult.isSuccess()) {
                    ArrayList<BLProductInfo> productList = getProductListResult.getProductlist();
                    if (productList != null) {
                        BLLogUtils.d(getTag(), deviceGroupProductData.getName() + "分类下的产品列表个数：" + productList.size());
                    }else {
                        BLLogUtils.d(getTag(), deviceGroupProductData.getName() + "分类下的产品列表个数：空");
                    }
                    ArrayList<BLProductInfo> productlist = filterProduct(productList);

                    ArrayList<String> supportProducts = new ArrayList<>();
                    ArrayList<BLProductInfo> groupSupporctProducts = new ArrayList<>();
                    for (BLProductInfo productInfo : productlist) {
                        if (!productInfo.getProtocol().equals("18")) {
                            supportProducts.add(productInfo.getPid());

                        } else {
                            groupSupporctProducts.add(productInfo);
                        }
                    }

                    Map<String, List<BLEndpointInfo>> productMatchMap = filterSupportGroupDevice(groupSupporctProducts, supportProducts);

                    //过滤掉不属于列表的
                    Set<String> strings = productMatchMap.keySet();
                    for (String pid : strings) {
                        List<BLEndpointInfo> blEndpointInfos = productMatchMap.get(pid);
                        if (blEndpointInfos == null || blEndpointInfos.isEmpty()) {
                            Iterator<BLProductInfo> iterator = groupSupporctProducts.iterator();
                            while (iterator.hasNext()) {
                                BLProductInfo productInfo = iterator.next();
                                if (pid.equals(productInfo.getPid())) {
                                    BLLogUtils.i(TAG, "移除子列表为空的产品，产品名 = " + productInfo.getName());
                                    iterator.remove();
                                }
                            }
                        }
                    }
                    if (groupSupporctProducts.isEmpty()) {
                        BLLogUtils.i(TAG, "当前分类下的所有群组内的产品，都未匹配到家庭设备");
                        deviceGroupProductData.setProductState("not_match");
                    } else {
                        BLLogUtils.i(TAG, "当前分类下有群组内的产品匹配到家庭设备");
                        deviceGroupProductData.setProductState("success");
                        deviceGroupProductData.setProductMatchMap(productMatchMap);
                        deviceGroupProductData.setProductInfoList(groupSupporctProducts);
                        deviceGroupProductData.setSupportProducts(supportProducts);
                    }

                } else {
                    deviceGroupProductData.setProductState("fail");
                }

                return deviceGroupProductData;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DeviceGroupProductData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DeviceGroupProductData productData) {
                if (isViewAttached()) {
                    // Loading is hidden before dispatch. The id stays in mLoadingCategory until
                    // onComplete, which follows this call.
                    getMvpView().dismissLoading();
                    switch (productData.getProductState()) {
                        case "success":
                            getMvpView().getProductListSuccess(productData);
                            break;
                        case "fail":
                            getMvpView().getProductListError(productData);
                            break;
                        case "not_match":
                            getMvpView().getProductNoMatch(productData);
                            break;
                        // State load cannot arrive here, because the map step always sets one of
                        // the other three states.
                        default:
                            break;

                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The id is cleared on error as well, so the same category can be requested again.
                mLoadingCategory.remove(catId);
                if (isViewAttached()) {
                    getMvpView().dismissLoading();
                    getMvpView().getProductListError(deviceGroupProductData);
                }
            }

            @Override
            public void onComplete() {
                mLoadingCategory.remove(catId);
            }
        });
    }
}
