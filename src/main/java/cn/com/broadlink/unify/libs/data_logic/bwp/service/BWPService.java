/*
 * Declares the Retrofit endpoints for a firmware version lookup, an office merchant list, two
 * password login calls, and pushing a bound device, each returning an RxJava Observable of the
 * parsed reply. The nested Creater builds an implementation through AppServiceRetrofitFactory.
 * Each of its calls makes a fresh factory, so settings never carry over between service instances.
 */
package cn.com.broadlink.unify.libs.data_logic.bwp.service;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceRetrofitFactory;
import cn.com.broadlink.tool.libs.common.rxjava.IDownloadProgressListener;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.ParamBwpLogin;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.ParamPushBwpBoundDevice;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.ParamQueryMerchantList;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.ResultBwpLogin;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.ResultMerchantList;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.ResultQueryIBGPackageVersion;

import io.reactivex.Observable;

public interface BWPService {

    /**
     * pid and createtype go in the query string; IBGService always passes "kit" as createtype.
     */
    @GET("/getfwversion")
    Observable<ResultQueryIBGPackageVersion> ibgServerVersion(@Query("pid") String pid, @Query("createtype") String createtype);

    @POST("/appfront/blappproxy/v1/officemerchant/business/query")
    Observable<ResultMerchantList> officeMerchantList(@Body ParamQueryMerchantList param);

    /**
     * The timestamp travels as a header beside the JSON body; loginTry below has the same shape.
     */
    @POST("/appfront/blappproxy/v1/sfsaas/api/user/pwdlogin")
    Observable<ResultBwpLogin> login(@Header("timestamp") String timestamp, @Body ParamBwpLogin param);

    @POST("/appfront/blappproxy/v1/sfsaas/api/user/pwdlogin2")
    Observable<ResultBwpLogin> loginTry(@Header("timestamp") String timestamp, @Body ParamBwpLogin param);

    /**
     * thirdtag is sent as a header, and the device data goes as the JSON body.
     */
    @POST("/appfront/blappproxy/v1/proxyfront/v2/appdevpush")
    Observable<BaseResult> pushBoundDevice(@Header("thirdtag")String thirdtag, @Body ParamPushBwpBoundDevice param);

    class Creater {

        /**
         * Default builder with error toasts turned on and a connect timeout of 15 set on the
         * factory.
         */
        public static BWPService newService() {
            AppServiceRetrofitFactory appServiceRetrofitFactory =
                    new AppServiceRetrofitFactory();

            appServiceRetrofitFactory.showToastError(true);
            appServiceRetrofitFactory.connectTimeout(15);
            // get() builds the Retrofit client from the factory settings, and create() makes the
            // proxy for this interface.
            return appServiceRetrofitFactory.get().create(BWPService.class);
        }

        /**
         * Only showToastError[0] is read. A null array leaves the factory's toast default unchanged, and
         * an empty array turns toasts off. No connect timeout is set here.
         */
        public static BWPService newService(IDownloadProgressListener downloadProgressListener, Boolean... showToastError) {
            AppServiceRetrofitFactory appServiceRetrofitFactory =
                    new AppServiceRetrofitFactory();
            if (showToastError != null){
                appServiceRetrofitFactory.showToastError(showToastError.length > 0 && showToastError[0]);
            }
            appServiceRetrofitFactory.setDownloadProgressListener(downloadProgressListener);
            return appServiceRetrofitFactory.get().create(BWPService.class);
        }

    }

}
