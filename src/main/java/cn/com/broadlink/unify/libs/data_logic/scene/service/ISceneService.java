/*
 * Declares the scene HTTP endpoints as a Retrofit interface whose calls return RxJava Observables,
 * with a nested helper that builds an implementation. Callers get a service from
 * Creater.newService and then call its methods. Scene listing and editing share one manage
 * endpoint, and a run started by sceneExecute can be cancelled or traced through history.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.service;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceRetrofitFactory;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.DataSceneHistoryList;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.DataSceneId;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.DataSceneList;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.DataSceneTaskInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.ParamAddOrModifyScene;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.ParamDeleteSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.ParamQueryHistory;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.ParamSceneAttributeUpdate;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.ParamSceneExecute;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.ResultSceneHistoryDetailList;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.SceneClassifyListResult;

import io.reactivex.Observable;

import java.util.List;

/**
 * Scene endpoints. The family travels in the familyId header; scenes are kept with the family
 * data under appsync, runs and their history under appfront.
 */
public interface ISceneService {

    @POST("/appsync/group/scene/query")
    Observable<BaseDataResult<DataSceneList>> sceneList(@Header("familyId") String familyId);

    /**
     * operation is "add" for a new scene and "update" for an existing one.
     */
    @POST("/appsync/group/scene/manage")
    Observable<BaseDataResult<DataSceneId>> createOrUpdateScene(@Query("operation") String operation, @Header("familyId") String familyId,
                                                              @Body ParamAddOrModifyScene param);

    /**
     * Shares the manage endpoint with createOrUpdateScene. The operation is fixed in the path here
     * rather than passed as a query argument.
     */
    @POST("/appsync/group/scene/manage?operation=del")
    Observable<BaseDataResult> deleteScene(@Header("familyId") String familyId, @Body ParamDeleteSceneInfo param);

    /**
     * Only a plain BaseResult comes back, with no data payload.
     */
    @POST("/appsync/group/scene/updateattribute")
    Observable<BaseResult> updateSceneAttribute(@Header("familyId") String familyId, @Body ParamSceneAttributeUpdate param);

    /**
     * Sends no familyId header and no body, so the classify list is requested without a family.
     */
    @POST("/appsync/group/scene/classify")
    Observable<SceneClassifyListResult> sceneClassifyList();

    /**
     * The DataSceneTaskInfo returned here is the same type sceneExecuteCancel takes as its body,
     * so a started run can be cancelled by passing it straight back.
     */
    @POST("/appfront/v1/scene/execute")
    Observable<BaseDataResult<DataSceneTaskInfo>> sceneExecute(@Header("familyId") String familyId, @Body ParamSceneExecute param);

    @POST("/appfront/v1/scene/cancel")
    Observable<BaseDataResult> sceneExecuteCancel(@Header("familyId") String familyId, @Body DataSceneTaskInfo param);

    /**
     * Returns the history list, whose task ids can then be sent to historyDetail.
     */
    @POST("/appfront/v1/scene/history")
    Observable<BaseDataResult<DataSceneHistoryList>> history(@Header("familyId") String familyId, @Body ParamQueryHistory param);

    /**
     * The body is the list of task ids.
     */
    @POST("/appfront/v1/scene/historydetail")
    Observable<ResultSceneHistoryDetailList> historyDetail(@Header("familyId") String familyId, @Body List<String> taskIdList);

    class Creater {
        /**
         * Only the first flag counts; no argument or a null array turns error toasts off. Each call
         * builds its own factory.
         */
        public static ISceneService newService(Boolean... showToastError) {
            // A fresh factory per call keeps one caller's toast setting from reaching another's
            // service.
            AppServiceRetrofitFactory factory = new AppServiceRetrofitFactory();
            // The flag is set before get(), so it is already in place when the Retrofit instance
            // is fetched.
            factory.showToastError(showToastError != null && showToastError.length > 0 && showToastError[0]);
            // Retrofit builds the implementation from the annotations on ISceneService.
            return factory.get().create(ISceneService.class);
        }
    }
}
