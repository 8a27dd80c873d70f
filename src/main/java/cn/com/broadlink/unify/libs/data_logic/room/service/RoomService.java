/*
 * Declares two Retrofit POST endpoints for a family's rooms, each scoped by a familyId query
 * parameter and returning an RxJava Observable of BaseDataResult, while the nested Creater builds
 * the implementation from AppServiceRetrofitFactory.
 */
package cn.com.broadlink.unify.libs.data_logic.room.service;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceRetrofitFactory;
import cn.com.broadlink.unify.libs.data_logic.room.service.data.DataEditRoom;
import cn.com.broadlink.unify.libs.data_logic.room.service.data.DataFamilyRoom;
import cn.com.broadlink.unify.libs.data_logic.room.service.data.ParamEditRoom;

import io.reactivex.Observable;

public interface RoomService {

    class Creater {
        public static RoomService newService(Boolean... showToastError) {
            AppServiceRetrofitFactory appServiceRetrofitFactory = new AppServiceRetrofitFactory();
            // Toasts are on only when at least one argument is passed and the first is true, so
            // newService() with no arguments gives false.
            appServiceRetrofitFactory.showToastError(showToastError != null && showToastError.length > 0 && showToastError[0]);
            return appServiceRetrofitFactory.get().create(RoomService.class);
        }

    }

    @POST("/appsync/group/room/query")
    Observable<BaseDataResult<DataFamilyRoom>> roomList(@Query("familyId") String familyId);


    /**
     * The ParamEditRoom body is sent along with the same familyId query, and the reply wraps a
     * DataEditRoom.
     */
    @POST("/appsync/group/room/manage")
    Observable<BaseDataResult<DataEditRoom>> editRoom(@Query("familyId") String familyId ,@Body ParamEditRoom request);

}
