/*
 * Retrofit description of the ad query: a POST with a JSON body that returns an observable
 * ResultAppAdInfo.
 */
package cn.com.broadlink.unify.libs.data_logic.operation.service;

import retrofit2.http.Body;
import retrofit2.http.POST;

import cn.com.broadlink.tool.libs.common.rxjava.AppServiceRetrofitFactory;
import cn.com.broadlink.unify.libs.data_logic.operation.data.ParamAdInfo;
import cn.com.broadlink.unify.libs.data_logic.operation.data.ResultAppAdInfo;

import io.reactivex.Observable;

public interface IAppOperationService {

    @POST("/appfront/blappproxy/v1/article/ads")
    Observable<ResultAppAdInfo> queryAppOperationInfo(@Body ParamAdInfo paramAdInfo);

    class Creater {
        public static IAppOperationService newService(){
            AppServiceRetrofitFactory factory = new AppServiceRetrofitFactory();
            // Builds a new Retrofit service on each call, asking the factory not to show error
            // toasts.
            factory.showToastError(false);
            return factory.get().create(IAppOperationService.class);
        }
    }
}
