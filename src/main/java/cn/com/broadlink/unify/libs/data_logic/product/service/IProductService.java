/*
 * Retrofit interface for the product service: each method maps to one HTTP call and returns an
 * RxJava Observable of the parsed response. The nested Creater class is the only shown way to get
 * an instance. It builds a fresh AppServiceRetrofitFactory, configures it, and asks the Retrofit
 * instance it yields for an implementation of this interface. Paths begin with a slash, so
 * Retrofit resolves them against the host root of the factory's base URL.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataArrayResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceRetrofitFactory;
import cn.com.broadlink.tool.libs.common.rxjava.IDownloadProgressListener;
import cn.com.broadlink.unify.libs.data_logic.common.data.PhotoLibraryInfoResult;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.ProductScore;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.ProductSupportScore;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.GetCategoryResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.GetProductListResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetCategoryList;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetProductDetail;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetProductList;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetProductUIScriptVersion;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamQuerySupportProductScore;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamVTDeviceApply;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ProductInfoResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ResultGetProductUIScriptVersion;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ResultVTDeviceApply;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.SNResult;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Product catalogue endpoints: categories, products, control page versions, scores, the picture
 * library and serial number lookup. The catalogue is per country, sent in the countryCode header.
 */
public interface IProductService {

    /**
     * Only the two list calls take the countryCode header. The detail and script version calls
     * identify their product through the body alone.
     */
    @POST("/appfront/v1/product/category")
    Observable<GetCategoryResult> productCategoryList(@Header("countryCode") String countryCode, @Body ParamGetCategoryList param);

    @POST("/appfront/v1/product/list")
    Observable<GetProductListResult> productList(@Header("countryCode") String countryCode, @Body ParamGetProductList param);

    @POST("/appfront/v1/product/detail")
    Observable<ProductInfoResult> productDetail(@Body ParamGetProductDetail param);

    /**
     * Only the version query is shown here; fetching the script itself is a separate call to
     * downloadProductUIScript with a full URL.
     */
    @POST("/appfront/v1/product/uiscriptversion")
    Observable<ResultGetProductUIScriptVersion> getProductUIScriptVersion(@Body ParamGetProductUIScriptVersion param);

    /**
     * url is the full address of a control page or script package.
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadProductUIScript(@Url String url);

    @POST("/appfront/v1/product/vtdevice/apply")
    Observable<ResultVTDeviceApply> vtDeviceApply(@Body ParamVTDeviceApply param);

    @POST("/appfront/v1/product/score/support")
    Observable<BaseDataArrayResult<ProductSupportScore>> getSupportProductScore(@Body ParamQuerySupportProductScore param);

    @POST("/appfront/v1/product/score/query")
    Observable<BaseDataArrayResult<ProductScore>> getProductScore();

    /**
     * Takes the same ProductScore type that getProductScore returns, so an entry read from the
     * query can be changed and sent back.
     */
    @POST("/appfront/v1/product/score/upsert")
    Observable<BaseResult> setProductScore(@Body ProductScore param);

    @GET("/appfront/v1/product/imagelib")
    Observable<PhotoLibraryInfoResult> imageLib(@Query("type") String type);

    /**
     * The serial number travels encrypted in the body; headers carry the timestamp, token and
     * session it was encrypted with.
     */
    @POST("/appfront/v1/product/pidbysn")
    Observable<SNResult> pidBySn(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    class Creater {
        /**
         * Only the first flag counts; no argument or a null array turns error toasts off. Each
         * call builds its own factory.
         */
        public static IProductService newService(Boolean... showToastError) {
            AppServiceRetrofitFactory factory = new AppServiceRetrofitFactory();
            // Only element 0 is read. newService() gives false, newService(true, false) gives
            // true, and newService((Boolean[]) null) gives false.
            factory.showToastError(showToastError != null && showToastError.length > 0 && showToastError[0]);
            // factory.get() yields the Retrofit instance, and create builds a proxy whose methods
            // issue the annotated requests.
            return factory.get().create(IProductService.class);
        }

        /**
         * For downloads: listener is told the progress of the response body.
         */
        public static IProductService newService(IDownloadProgressListener listener) {
            AppServiceRetrofitFactory factory = new AppServiceRetrofitFactory();
            // The listener is set before get(), the call that yields the Retrofit instance used
            // for create.
            factory.setDownloadProgressListener(listener);
            return factory.get().create(IProductService.class);
        }
    }
}
