/*
 * Declares Retrofit POST endpoints that add, query and update per-user private data stored under
 * tags, each returning an RxJava Observable. Callers get an implementation from
 * Creater.newService, which builds it through AppServiceRetrofitFactory. Add and update send a tag
 * with its data string, and query sends a list of tags and returns their stored entries.
 */
package cn.com.broadlink.unify.libs.private_data;

import retrofit2.http.Body;
import retrofit2.http.POST;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceRetrofitFactory;
import cn.com.broadlink.unify.libs.private_data.data.ParamUserPrivateData;
import cn.com.broadlink.unify.libs.private_data.data.ParamUserPrivateDataQuery;
import cn.com.broadlink.unify.libs.private_data.data.ResultQueryUserPrivateData;

import io.reactivex.Observable;

public interface IUserPrivateDataService {

    /**
     * All three calls share one path, and the action query parameter picks the operation.
     */
    @POST("/appsync/group/userprivatedata?action=add")
    Observable<BaseResult> userPrivateDataAdd(@Body ParamUserPrivateData request);

    @POST("/appsync/group/userprivatedata?action=query")
    Observable<ResultQueryUserPrivateData> userPrivateDataQuery(@Body ParamUserPrivateDataQuery request);

    @POST("/appsync/group/userprivatedata?action=update")
    Observable<BaseResult> userPrivateDataUpdate(@Body ParamUserPrivateData request);

    class Creater {
        public static IUserPrivateDataService newService(Boolean... showToastError) {
            AppServiceRetrofitFactory factory = new AppServiceRetrofitFactory();
            // Only the first vararg is read, and toast errors stay off unless it is given.
            // Example: newService(true) turns them on, while newService() leaves them off.
            factory.showToastError(showToastError != null && showToastError.length > 0 ? showToastError[0] : false);

            return factory.get().create(IUserPrivateDataService.class);
        }
    }
}
