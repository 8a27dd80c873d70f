/*
 * Loads product categories for the selection view. Categories bundled in the app's i18n assets
 * come first. If there are none, cached categories are shown at once, and the product service is
 * still asked for a fresh list, which is then cached. The network result replaces the cached
 * display. A failure is reported only when no cached list was shown.
 */
package cn.com.broadlink.unify.app.product.presenter;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.product.view.ISelectCategoryView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.common.AssetsI18nFileHelper;
import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductService;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.CategoryInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.GetCategoryResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetCategoryList;

import com.alibaba.fastjson.JSON;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectCategoryPresenter extends IBasePresenter<ISelectCategoryView> {

    /**
     * Parses the bundled category file as a JSON array of CategoryInfo. Blank content or any
     * exception gives an empty list.
     */
    private List<CategoryInfo> assetsProductList(){
        List<CategoryInfo> categoryInfos = new ArrayList<>();
        try {
            String content = AssetsI18nFileHelper.getInstance().fileContent(BLAppUtils.getApp(), "config/i18n/product/category");
            if(TextUtils.isEmpty(content) || TextUtils.isEmpty(content)){
                return categoryInfos;
            }
            return JSON.parseArray(content,CategoryInfo.class);
        } catch (Exception e) {
            BLLogUtils.e("assetsProductList", e.getMessage(), e);
        }
        return categoryInfos;
    }

    public void getCategoryList(){
        final List<CategoryInfo>    assetsProductList    = assetsProductList();
        // A non-empty asset list is the final answer, with no cache lookup and no network call.
        if(!assetsProductList.isEmpty()){
            getMvpView().loadCategorySuccess(assetsProductList);
            return;
        }
        final List<CategoryInfo> localList = ProductDataCacheProvider.getInstance().categoryList();
        // Cached categories are shown first, but the request below still runs to refresh them.
        if(!localList.isEmpty()){
            getMvpView().loadCategorySuccess(localList);
        }
        ParamGetCategoryList param = new ParamGetCategoryList();

        // The configured default country code wins. The current family's country code is used only
        // when the default is empty.
        String countrycode = TextUtils.isEmpty(AppFunctionConfigs.defaultCountryCode) ? BLFamilyCacheHelper.curtFamilyInfo().getCountryCode() : AppFunctionConfigs.defaultCountryCode;
        IProductService.Creater.newService(true).productCategoryList(countrycode, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<GetCategoryResult>() {
                    @Override
                    public void onNext(GetCategoryResult result) {
                        if(isViewAttached()) {
                            if(result != null && result.isSuccess()){
                                // The new list is cached before it is shown, so the next call can
                                // show it straight away.
                                ProductDataCacheProvider.getInstance().cacheCategoryList(result.getCategorylist());
                                getMvpView().loadCategorySuccess(result.getCategorylist());
                            }else {
                                // When a cached list is already on screen, a failed or
                                // unsuccessful response leaves it there without an error.
                                if(localList.isEmpty()){
                                    getMvpView().loadCategoryFail();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(isViewAttached()) {
                            if(localList.isEmpty()){
                                getMvpView().loadCategoryFail();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
