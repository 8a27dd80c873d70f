/*
 * Downloads the product list for a country code and stores it in ProductDataCacheProvider, running
 * at most one request at a time. Failures schedule another attempt after five seconds. Attempts
 * keep repeating until one succeeds or the cache reports it is initialised.
 */
package cn.com.broadlink.unify.libs.data_logic.product;

import android.os.Handler;
import android.text.TextUtils;

import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductService;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.GetProductListResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetProductList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class BLProductInfoSyncServicer {

    /**
     * Guards against overlapping requests. It is set before the call and cleared in onComplete or
     * onError.
     */
    private boolean mInSyncProductList = false;
    private static volatile BLProductInfoSyncServicer mInstance;

    public static BLProductInfoSyncServicer getInstance(){
        if( mInstance == null ){
            synchronized ( BLProductInfoSyncServicer.class ) {
                if( mInstance == null ){
                    mInstance = new BLProductInfoSyncServicer();
                }
            }
        }
        return mInstance;
    }


    private BLProductInfoSyncServicer(){
    }

    private void retrySyncProduct(final String cc){
        // Handler() binds to the calling thread's looper. Retries come from the observer, which
        // runs on the main thread, so the delay is scheduled there.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                syncProductList(cc);
            }
        }, 5000);
    }

    public void syncProductList(final String cc){
        // Skips the call when the code is empty, the list is already cached, or a request is in
        // flight.
        if( TextUtils.isEmpty(cc)
                || ProductDataCacheProvider.getInstance().isProductListInit()
                || mInSyncProductList ){
            return ;
        } else {
            mInSyncProductList = true;
        }
        IProductService.Creater.newService().productList(cc, new ParamGetProductList())
                .map(new Function<GetProductListResult, GetProductListResult>() {
                    @Override
                    public GetProductListResult apply(GetProductListResult result) throws Exception {
                        if( result != null && result.isSuccess() ) {
                            ProductDataCacheProvider.getInstance().cacheProductList(result.getProductlist());
                        }
                        return result;
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<GetProductListResult>(){
                    @Override
                    public void onNext(GetProductListResult getProductListResult) {
                        // An unsuccessful reply still completes normally, and onComplete clears
                        // the flag before the delayed retry fires.
                        if( getProductListResult == null || !getProductListResult.isSuccess() ) {
                            retrySyncProduct(cc);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears the flag first so that the retry is not blocked by the guard.
                        clearSyncingFlag();
                        retrySyncProduct(cc);
                    }

                    @Override
                    public void onComplete() {
                        clearSyncingFlag();

                    }
                });

    }
    private void clearSyncingFlag(){
        mInSyncProductList = false;
    }
}
