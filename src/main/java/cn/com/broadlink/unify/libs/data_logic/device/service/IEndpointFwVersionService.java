/*
 * Declares the Retrofit endpoints for firmware version lookup, upgrade queries and upgrade-state
 * reporting; callers get an implementation from Creator.newService. Each call returns an RxJava
 * Observable or Single, and the request is sent when that stream is subscribed.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceRetrofitFactory;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataFwUpgrade;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamGetFirmware;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamUploadState;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface IEndpointFwVersionService {

    class Creator {
        /**
         * Each call builds a new AppServiceRetrofitFactory and a new proxy. Error toasts are on
         * only when the first argument is true, so newService() and newService(false) both leave
         * them off.
         */
        public static IEndpointFwVersionService newService(Boolean... showToastError) {
            AppServiceRetrofitFactory retrofitFactory = new AppServiceRetrofitFactory();
            retrofitFactory.showToastError(showToastError != null && showToastError.length > 0 && showToastError[0]);
            return retrofitFactory.get().create(IEndpointFwVersionService.class);
        }
    }

    @GET("/getfwversion")
    @Deprecated
    Observable<JSONObject> fwversion(@Query("devicetype") int devicetype);

    @POST("/appfront/blappproxy/v1/firmware/upgrade")
    Observable<DataFwUpgrade> getFirmWareUpgradeInfo(@Body ParamGetFirmware paramGetFirmware);

    /**
     * Returns a Single holding only the BaseResult envelope, while the upgrade query above returns
     * an Observable with typed DataFwUpgrade data.
     */
    @POST("/appfront/blappproxy/v1/firmware/status")
    Single<BaseResult> uploadUpgradeState(@Body ParamUploadState paramUploadState);
}
