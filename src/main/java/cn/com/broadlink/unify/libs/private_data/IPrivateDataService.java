/*
 * Declares Retrofit POST endpoints that delete, query and update private data records tied to a
 * family, each returning an RxJava Observable. Callers get an implementation from
 * Creater.newService, which builds it through AppServiceRetrofitFactory, and then subscribe to the
 * returned streams. The query call also sends the family id as a "familyid" header next to its
 * body.
 */
package cn.com.broadlink.unify.libs.private_data;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceRetrofitFactory;
import cn.com.broadlink.unify.libs.private_data.data.ParamQueryPrivateData;
import cn.com.broadlink.unify.libs.private_data.data.ParamUpdatePrivateData;
import cn.com.broadlink.unify.libs.private_data.data.ResultPrivateDataInfo;

import io.reactivex.Observable;

public interface IPrivateDataService {

    @POST("/appsync/group/privatedata/del")
    Observable<BaseResult> privateDataDelete(@Body ParamUpdatePrivateData paramUpdatePrivateData);

    /**
     * The family id travels twice: once in this header and once inside the ParamQueryPrivateData
     * body.
     */
    @POST("/appsync/group/privatedata/query")
    Observable<ResultPrivateDataInfo> privateDataQuery(@Header("familyid") String familyId,
            @Body ParamQueryPrivateData param);

    /**
     * Delete and update take the same ParamUpdatePrivateData body type.
     */
    @POST("/appsync/group/privatedata/update")
    Observable<BaseResult> privateDataUpdate(@Body ParamUpdatePrivateData privateData);

    class Creater {
        /**
         * Builds a fresh factory and proxy on every call, so nothing is cached between services.
         */
        public static IPrivateDataService newService(Boolean... showToastError) {
            AppServiceRetrofitFactory factory = new AppServiceRetrofitFactory();
            // Only the first vararg is read, and toast errors stay off when it is missing.
            // Example: newService(true) turns them on, while newService() or newService(null)
            // leaves them off.
            factory.showToastError(showToastError != null && showToastError.length > 0 ? showToastError[0] : false);

            return factory.get().create(IPrivateDataService.class);
        }
    }
}
