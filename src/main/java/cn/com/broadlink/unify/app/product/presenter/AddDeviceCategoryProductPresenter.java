/*
 * Loads device categories and per-category product lists for the add-device screens and hands them
 * to the view. initData shows the in-memory category list from ProductDataCacheProvider at once
 * when it has entries, then always refreshes it from the server. queryProductList fetches one
 * category's products and keeps the last non-empty answer in a private SharedPreferences file
 * keyed by category did, falling back to that copy when the request fails. Both requests run on
 * the io scheduler, deliver on the main thread, register their Disposable with the base presenter
 * and ignore results once the view is detached.
 */
package cn.com.broadlink.unify.app.product.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataArrayResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.product.view.IAddDeviceCategoryProductMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductVTService;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceCategoryInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamAddDeviceQuery;

import com.alibaba.fastjson.JSON;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceCategoryProductPresenter extends IBasePresenter<IAddDeviceCategoryProductMvpView> {

    /**
     * Backing store for the product-list cache: one JSON string per category did.
     */
    private SharedPreferences mProductSharedPreferences;

    public AddDeviceCategoryProductPresenter(Context context) {

        mProductSharedPreferences = context.getSharedPreferences("AddWiFiProductList", Context.MODE_PRIVATE);
    }

    /**
     * Writes the list as JSON under the category's did. A null or empty list is skipped, so an
     * empty server answer never erases an older cached copy.
     */
    private void saveProductList(AddDeviceCategoryInfo categoryInfo, List<AddDeviceProductInfo> productInfoList) {
        if (null == productInfoList || productInfoList.isEmpty()) {
            return;
        }
        SharedPreferences.Editor editor = mProductSharedPreferences.edit();
        editor.putString(categoryInfo.getDid(), JSON.toJSONString(productInfoList));
        editor.apply();
    }

    /**
     * Reads back the cached list for the category. A missing key or JSON that fails to parse gives
     * an empty list, so callers never get null and use isEmpty to choose between the cache and an
     * error.
     */
    private List<AddDeviceProductInfo> cacheProductList(AddDeviceCategoryInfo categoryInfo) {
        String jsonStr = mProductSharedPreferences.getString(categoryInfo.getDid(), null);
        if (null != jsonStr) {
            try {
                return JSON.parseArray(jsonStr, AddDeviceProductInfo.class);
            } catch (Exception e) {
            }
        }
        return new ArrayList<>();
    }

    public void initData() {
        List<AddDeviceCategoryInfo> categoryInfoList = ProductDataCacheProvider.getInstance().categoryList();
        // Showing the cached list first fills the screen while the network request below is still
        // running.
        if (!categoryInfoList.isEmpty()) {
            getMvpView().refreshCategoryList(categoryInfoList);
        }

        queryCategoryList();
    }

    public void queryCategoryList() {
        IProductVTService.Creater.newService(false).getCategoryList(ParamAddDeviceQuery.buildParamCategory())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BaseDataArrayResult<AddDeviceCategoryInfo>>(){

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                        // The view is told a query has started before any result arrives, so it
                        // can show a loading state.
                        getMvpView().startQueryCategoryList();
                    }

                    @Override
                    public void onSuccess(@NonNull BaseDataArrayResult<AddDeviceCategoryInfo> result) {
                        if(!isViewAttached()){return;}   //判断当前View是否还在  如果已经销毁则返回

                        if (result.isSuccess()) {
                            List<AddDeviceCategoryInfo> categoryInfoList = result.dataInfo(AddDeviceCategoryInfo.class);
                            // Only a non-empty list replaces the in-memory cache. An empty list,
                            // null data or a failed result all reach the view as null.
                            if (null != categoryInfoList && !categoryInfoList.isEmpty()) {
                                ProductDataCacheProvider.getInstance().cacheCategoryList(categoryInfoList);
                                getMvpView().refreshCategoryList(categoryInfoList);
                            } else {
                                getMvpView().refreshCategoryList(null);
                            }
                        } else {
                            getMvpView().refreshCategoryList(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if(!isViewAttached()){return;}   //判断当前View是否还在  如果已经销毁则返回

                        getMvpView().refreshCategoryList(null);
                    }
                });

    }

    public void queryProductList(final AddDeviceCategoryInfo categoryInfo) {
        IProductVTService.Creater.newService(false).getProductList(ParamAddDeviceQuery.buildParamProductList(categoryInfo.getDid()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BaseDataArrayResult<AddDeviceProductInfo>>(){

                    BLProgressDialog progressDialog;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                        // The dialog is created from the view's context in onSubscribe, so a view
                        // must be attached when this method is called.
                        progressDialog = BLProgressDialog.createDialog(getMvpView().getContext());
                        progressDialog.show();
                    }

                    @Override
                    public void onSuccess(@NonNull BaseDataArrayResult<AddDeviceProductInfo> result) {
                        if(!isViewAttached()){return;}   //判断当前View是否还在  如果已经销毁则返回

                        progressDialog.dismiss();

                        if (result.isSuccess()) {
                            List<AddDeviceProductInfo> productInfoList = result.dataInfo(AddDeviceProductInfo.class);
                            // A successful list is cached and handed to the view as is;
                            // saveProductList leaves the cache untouched if the list is empty.
                            saveProductList(categoryInfo, productInfoList);
                            getMvpView().onGetProductList(categoryInfo, productInfoList);
                        } else {
                            // On a failed result, the cached list is shown if there is one; the
                            // server error is shown only when no cache exists.
                            List<AddDeviceProductInfo> cacheProductInfoList = cacheProductList(categoryInfo);
                            if (cacheProductInfoList.isEmpty()) {
                                BLHttpErrCodeMsgUtils.errorMsgShow(result);
                            } else {
                                getMvpView().onGetProductList(categoryInfo, cacheProductInfoList);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if(!isViewAttached()){return;}   //判断当前View是否还在  如果已经销毁则返回

                        progressDialog.dismiss();
                        List<AddDeviceProductInfo> cacheProductInfoList = cacheProductList(categoryInfo);
                        if (cacheProductInfoList.isEmpty()) {
                            // A transport error has no result object, so the error message helper
                            // gets null cast to BLBaseResult.
                            BLHttpErrCodeMsgUtils.errorMsgShow((BLBaseResult) null);
                        } else {
                            getMvpView().onGetProductList(categoryInfo, cacheProductInfoList);
                        }
                    }
                });
    }

}
