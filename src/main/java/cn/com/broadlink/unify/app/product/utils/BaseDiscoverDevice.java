/*
 * Shared base for the device discoverers: it holds the Rx subscription of the running discovery
 * and answers whether product info exists for a pid. productInfoExist looks in
 * ProductDataCacheProvider first and only asks the product service when the pid is not cached and
 * not on a static ignore list. cacheOrIgnoreProductInfo fills the cache on success or adds the pid
 * to that ignore list on failure.
 */
package cn.com.broadlink.unify.app.product.utils;

import android.content.Context;

import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductService;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetProductDetail;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ProductInfoResult;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

abstract class BaseDiscoverDevice implements IDiscoverDevice {
    /**
     * A live, not yet disposed subscription means a discovery is running; isPosed reads it and
     * destroy ends it.
     */
    protected Disposable                   mDisposable;

    /**
     * Static, so a pid that failed once is skipped by every discoverer for the rest of the
     * process, with no way to clear it here.
     */
    private static List<String> mIgnorePid = new ArrayList<>();

    /**
     * Returns the same success flag it acted on, so it can serve as the last step of a lookup
     * chain.
     */
    protected static Boolean cacheOrIgnoreProductInfo(String pid, ProductInfoResult callback) {
        if (callback.isSuccess()) {
            ProductDataCacheProvider.getInstance().cacheProductInfo(callback.getProductinfo());
        } else {
            mIgnorePid.add(pid);
        }

        return callback.isSuccess();
    }

    protected static ProductInfoResult createFailedProductInfo(Throwable throwable) {
        ProductInfoResult result = new ProductInfoResult();
        // Builds a result whose status -49001 marks the failure; the throwable is not copied into
        // it.
        result.setStatus(-49001);
        return result;
    }

    private boolean loadProductInfo(String pid) {
        // blockingSingle blocks the calling thread until the service answers, so this must not run
        // on the main thread; service errors are turned into a result by onErrorReturn rather than
        // thrown.
        return (Boolean) IProductService
                .Creater
                .newService(false)
                .productDetail(new ParamGetProductDetail(pid))
                .onErrorReturn(new ThrowableMapper())
                .map(new DiscoverResultMapper(0, pid))
                .blockingSingle();
    }

    public boolean productInfoExist(String pid) {
        BLProductInfo productInfo = ProductDataCacheProvider.getInstance().productInfo(pid);
        //get productInfo
        if (productInfo == null && !mIgnorePid.contains(pid)) {
            return loadProductInfo(pid);
        }

        return productInfo != null;
    }

    @Override
    public void destroy(Context context) {
        if (isPosed()) {
            mDisposable.dispose();
        }
    }

    /**
     * True only while a subscription exists and has not been disposed.
     */
    public boolean isPosed() {
        return mDisposable != null && !mDisposable.isDisposed();
    }
}
