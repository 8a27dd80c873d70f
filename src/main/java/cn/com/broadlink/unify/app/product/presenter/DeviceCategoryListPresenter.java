/*
 * Loads the install-guide catalogue of products grouped under their product types, and fetches the
 * install guide of one chosen product. queryCategoryList first shows whatever
 * InstallGuideListCache holds, then asks IProductVTService for fresh data off the main thread. On
 * success it groups the data with sortResultData, writes it back to the cache as JSON and hands it
 * to the view on the main thread. Both queries register their subscriptions through addDisposable
 * and report only through the IDeviceCategoryListView callbacks.
 */
package cn.com.broadlink.unify.app.product.presenter;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.unify.app.product.view.IDeviceCategoryListView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.product.cache.GuideCacheInfo;
import cn.com.broadlink.unify.libs.data_logic.product.cache.InstallGuideListCache;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductVTService;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.InstallGuideResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.InstallProductListResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamInstallGuide;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ProductGuideListInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.alibaba.fastjson.JSON;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DeviceCategoryListPresenter extends IBasePresenter<IDeviceCategoryListView> {

    private final InstallGuideListCache mCache = new InstallGuideListCache();

    /**
     * Builds one ProductGuideListInfo per product type, in the order of productTypeList, holding
     * the products whose producttype matches the type name ignoring case. For example, types
     * [Plug, Light] with products A(type "light") and B(type "PLUG") give [Plug: [B], Light: [A]].
     * A product that matches no type is left out, and a type with no products still gets an empty
     * group. Results are appended to productGuideInfoList, which the caller owns. Every product is
     * checked against every type.
     */
    private void sortResultData(List<InstallProductListResult.ProductType> productTypeList,
        List<InstallProductListResult.ProductInfo> productList, List<ProductGuideListInfo>
        productGuideInfoList) {
        for (InstallProductListResult.ProductType productType : productTypeList) {
            String typeName = productType.getName();
            ProductGuideListInfo productGuideListInfo = new ProductGuideListInfo();
            ArrayList<InstallProductListResult.ProductInfo> subProductList = new ArrayList<>();
            for (InstallProductListResult.ProductInfo info : productList) {
                if (typeName.equalsIgnoreCase(info.getProducttype())) {
                    subProductList.add(info);
                }
            }
            productGuideListInfo.setTypeName(typeName);
            productGuideListInfo.setProductList(subProductList);
            productGuideInfoList.add(productGuideListInfo);
        }
    }

    public void queryCategoryList(String language) {
        // cache
        boolean hasCache = false;
        // The cache holds the JSON of a GuideCacheInfo written by the refresh below; it is shown
        // only if both of its lists parsed as non-null.
        String cacheResult = mCache.getData();
        if (!TextUtils.isEmpty(cacheResult)) {
            GuideCacheInfo cacheInfo = JSON.parseObject(cacheResult, GuideCacheInfo.class);
            if (null != cacheInfo) {
                List<InstallProductListResult.ProductType> productTypeList = cacheInfo
                    .getProductTypeList();
                List<ProductGuideListInfo> productGuideInfoList = cacheInfo.getContentList();
                if (null != productTypeList && null != productGuideInfoList) {
                    hasCache = true;
                    GuideCacheInfo data = new GuideCacheInfo(productTypeList,
                        productGuideInfoList);
                    // The view can receive two successes, first from the cache and then from the
                    // network, so it must tolerate being refreshed.
                    getMvpView().onQueryCategoryListSuccess(data);
                }
            }
        }

        ParamInstallGuide paramInstallGuide =
            new ParamInstallGuide.ProductParamBuilder().setLanguage(language).build();
        // The loading indicator is shown only when nothing was taken from the cache, so a cached
        // list is not covered while the refresh runs.
        if (!hasCache) {
            getMvpView().onLoading(true);
        }
        addDisposable(IProductVTService.Creater.newService(false)
            .getProductInstallGuide(paramInstallGuide).flatMap(
                baseDataResult -> {
                    // A GuideCacheInfo whose lists are both null is the failure marker that the
                    // subscriber checks; it is returned unless every step below succeeds.
                    GuideCacheInfo data = new GuideCacheInfo(null, null);
                    List<InstallProductListResult.ProductInfo> productList;
                    List<InstallProductListResult.ProductType> productTypeList;
                    List<ProductGuideListInfo> productGuideInfoList;
                    if (baseDataResult.isSuccess()) {
                        InstallProductListResult result = null;
                        // A parse exception is only printed. The result then stays null, and the
                        // view gets onQueryCategoryListFailure.
                        try {
                            result = (InstallProductListResult) baseDataResult.dataInfo(InstallProductListResult.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != result) {
                            productList = result.getProductlist();
                            productTypeList = result.getProducttype();
                            productGuideInfoList = new ArrayList<>();
                            // Empty product or type lists count as failure, and the cache is not
                            // overwritten, so the previous cached catalogue stays on disk.
                            if (null != productList && !productList.isEmpty()
                                && null != productTypeList && !productTypeList.isEmpty()) {
                                sortResultData(productTypeList, productList, productGuideInfoList);
                                data = new GuideCacheInfo(productTypeList,
                                    productGuideInfoList);
                                // update cache
                                GuideCacheInfo cacheInfo =
                                    new GuideCacheInfo(productTypeList, productGuideInfoList);
                                // The cache is written inside flatMap, so the write runs on the io
                                // scheduler before the result reaches the main thread.
                                String saveCacheStr = JSON.toJSONString(cacheInfo);
                                mCache.saveData(saveCacheStr);
                            }
                        }
                    }
                    return Single.just(data);
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe((guideInfo, throwable) -> {
                // Loading is turned off in every outcome, even when it was never turned on because
                // the cache was shown.
                getMvpView().onLoading(false);
                if (null != throwable) {
                    throwable.printStackTrace();
                    getMvpView().onQueryCategoryListFailure();
                    return;
                }
                // A null list means the marker from the flatMap above. The view is told of failure
                // even if cached data was already shown.
                if (null == guideInfo.getProductTypeList() || null == guideInfo.getContentList()) {
                    getMvpView().onQueryCategoryListFailure();
                    return;
                }
                getMvpView().onQueryCategoryListSuccess(guideInfo);
            }));
    }

    /**
     * Asks for the guide of one product by its devpid, using the phone's language and the family's
     * country code. Progress is shown through onLoadingDetail, not onLoading.
     */
    public void queryInstallGuide(InstallProductListResult.ProductInfo productInfo) {
        getMvpView().onLoadingDetail(true);
        ParamInstallGuide paramInstallGuide =
            new ParamInstallGuide.GuideParamBuilder().setDevicePid(productInfo.getDevpid())
                .setLanguage(BLPhoneUtils.getLanguage())
                .setCountry(BLFamilyCacheHelper.getFamilyCountryCode()).build();
        addDisposable(IProductVTService.Creater.newService(false)
            .getProductInstallGuide(paramInstallGuide).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe((baseDataResult, throwable) -> {
                // The detail spinner is cleared before any branch. On error, baseDataResult is
                // null and the user sees the generic toast.
                getMvpView().onLoadingDetail(false);
                if (null != baseDataResult) {
                    if (baseDataResult.isSuccess()) {
                        InstallGuideResult info =
                            (InstallGuideResult) baseDataResult.dataInfo(InstallGuideResult.class);
                        if (null != info) {
                            getMvpView().onQueryInstallGuideSuccess(info);
                        } else {
                            BLToastUtils.show(
                                BLMultiResourceFactory.text(2131953117));
                        }
                    } else {
                        // Only status -76002 is passed to the view together with the whole result.
                        // Any other unsuccessful status, a null guide and a failed request all
                        // show the same toast text.
                        if (baseDataResult.getStatus() == -76002) {
                            getMvpView().onQueryInstallGuideFailure(baseDataResult);
                        } else {
                            BLToastUtils.show(
                                BLMultiResourceFactory.text(2131953117));
                        }
                    }
                } else {
                    BLToastUtils.show(
                        BLMultiResourceFactory.text(2131953117));
                }
            }));
    }
}
