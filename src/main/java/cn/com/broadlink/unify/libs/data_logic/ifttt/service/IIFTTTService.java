/*
 * Retrofit interface for the linkage endpoints: query, add, delete and update, each a POST whose
 * reply arrives as an RxJava Observable. Add and update send an IFTTTInfo body and return a
 * ResultCreateOrUpdate wrapped in BaseDataResult. Instances come from Creater.newService.
 */
package cn.com.broadlink.unify.libs.data_logic.ifttt.service;

import retrofit2.http.Body;
import retrofit2.http.POST;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceRetrofitFactory;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.ResultCreateOrUpdate;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.ResultIFTTTList;

import io.reactivex.Observable;

public interface IIFTTTService {

    @POST("/appfront/v2/linkage/query")
    Observable<ResultIFTTTList> getIFTTTList();

    @POST("/appfront/v2/linkage/add")
    Observable<BaseDataResult<ResultCreateOrUpdate>> createIFTTT(@Body IFTTTInfo ifttt);

    @POST("/appfront/v2/linkage/delete")
    Observable<BaseResult> deleteIFTTT(@Body IFTTTInfo ifttt);

    @POST("/appfront/v2/linkage/update")
    Observable<BaseDataResult<ResultCreateOrUpdate>> updateIFTTT(@Body IFTTTInfo ifttt);


    class Creater {

        /**
         * Builds a fresh factory and service on each call. Error toasts are on only when the first
         * argument is true; calling with no arguments or a null array turns them off.
         */
        public static IIFTTTService newService(Boolean... isShowToast) {
            AppServiceRetrofitFactory appServiceRetrofitFactory = new AppServiceRetrofitFactory();
            appServiceRetrofitFactory.showToastError((   (isShowToast != null && isShowToast.length > 0)  && isShowToast[0]));
            return appServiceRetrofitFactory.get().create(IIFTTTService.class);
        }
    }
}
