package cn.com.broadlink.unify.libs.data_logic.operation.service;

import http.NumberPickerScrollListener;
import http.PostRequest;

import cn.com.broadlink.tool.libs.common.rxjava.AppServiceRetrofitFactory;
import cn.com.broadlink.unify.libs.data_logic.operation.data.ParamAdInfo;
import cn.com.broadlink.unify.libs.data_logic.operation.data.ResultAppAdInfo;

import io.reactivex.Observable;

public interface IAppOperationService {

    @PostRequest("/appfront/blappproxy/v1/article/ads")
    Observable<ResultAppAdInfo> queryAppOperationInfo(@NumberPickerScrollListener ParamAdInfo paramAdInfo);

    class Creater {
        /**
         * Each call builds a new factory and service. showToastError(false) is set so a failed ad
         * query shows no error toast.
         */
        public static IAppOperationService newService(){
            AppServiceRetrofitFactory factory = new AppServiceRetrofitFactory();
            factory.showToastError(false);
            return factory.get().create(IAppOperationService.class);
        }
    }
}
