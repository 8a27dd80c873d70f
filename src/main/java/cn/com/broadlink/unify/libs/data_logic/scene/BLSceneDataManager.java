/*
 * Keeps a local database copy of each family's scenes in step with a remote scene service, and
 * runs scenes either on the server or device by device from the stored commands. Every attribute
 * update, delete and create/update builds a request, sends it through ISceneService, and in a
 * concatMap repeats the change in DBSceneHelper only when the result reports success, then passes
 * that result on unchanged. The DBSceneHelper field is the only shared state, so the cache readers
 * return whatever the last successful calls stored. sceneList replaces a family's stored scenes
 * wholesale. executeSceneLocal reads device commands from the database, so it can only run scenes
 * that are already stored there.
 */
package cn.com.broadlink.unify.libs.data_logic.scene;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.sdk.param.controller.BLStdControlParam;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointSDKHelper;
import cn.com.broadlink.unify.libs.data_logic.scene.data.BLSceneExecuteProgressResult;
import cn.com.broadlink.unify.libs.data_logic.scene.db.DBSceneHelper;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneExtendInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.ISceneService;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.DataSceneHistoryList;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.DataSceneId;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.DataSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.DataSceneList;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.DataSceneTaskInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.ParamAddOrModifyScene;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.ParamDeleteSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.ParamQueryHistory;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.ParamSceneAttributeUpdate;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.ParamSceneExecute;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.ResultSceneHistoryDetailList;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.SceneClassifyInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.SceneClassifyListResult;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class BLSceneDataManager {

    /**
     * Local scene store behind every cache read and every post-success write in this class; the
     * server is changed first and this store follows.
     */
    private final DBSceneHelper mDBSceneHelper;

    public BLSceneDataManager() {
        mDBSceneHelper = new DBSceneHelper(AppDBHelper.class);
    }

    /**
     * Starts the service that follows the running state of scenes; a second start only asks again.
     */
    public void registerSceneExecuteStatusService(Context context) {
        context.startService(new Intent(context, SceneExecuteStatusService.class));
    }

    /**
     * Stops the service started by registerSceneExecuteStatusService; the Intent names the same
     * service class, so either call can run in any order.
     */
    public void unregisterSceneExecuteStatusService(Context context) {
        context.stopService(new Intent(context, SceneExecuteStatusService.class));
    }

    /**
     * Fetches a family's scenes; forceRemote is passed straight to
     * ISceneService.Creater.newService to pick the service variant. Errors become an ordinary
     * result, and on success the family's stored scenes are replaced by the fetched list. On any
     * other outcome the cache is left as it was.
     */
    public Observable<BaseDataResult<DataSceneList>> sceneList(final String familyId, boolean forceRemote) {

        return ISceneService.Creater.newService(forceRemote)
                .sceneList(familyId)
                .onErrorReturn(new Function<Throwable, BaseDataResult<DataSceneList>>() {
                    @NonNull
                    @Override
                    public BaseDataResult<DataSceneList> apply(@NonNull Throwable throwable) throws Exception {
                        BaseDataResult<DataSceneList> result = new BaseDataResult<>();
                        // Any thrown error is turned into a result with status -3004, so
                        // subscribers get onNext instead of onError and must check the status;
                        // BLSceneSyncService relies on this by checking isSuccess in onNext.
                        result.setStatus(-3004);
                        return result;
                    }
                })
                .concatMap(new Function<BaseDataResult<DataSceneList>, ObservableSource<? extends BaseDataResult<DataSceneList>>>() {
                    @Override
                    public ObservableSource<? extends BaseDataResult<DataSceneList>> apply(BaseDataResult<DataSceneList> result)
                            throws Exception {
                        // Only a successful result touches the database; the same result object is
                        // emitted either way.
                        if (result != null && result.isSuccess()) {
                            DataSceneList sceneList = result.dataInfo(DataSceneList.class);
                            List<DataSceneInfo> sceneInfoList = sceneList.getScenes();
                            //delete all scene on local db
                            mDBSceneHelper.deleteSceneList(familyId);

                            //add all scene
                            mDBSceneHelper.insterSceneList(familyId, sceneInfoList);
                        }
                        return Observable.just(result);
                    }
                });
    }

    /**
     * Serializes info to JSON once and uses that same string both as the "extend" attribute sent
     * to the server and as the value stored locally on success, so both sides hold identical text.
     * The family id is read from BLFamilyCacheHelper when this method is called, not when the
     * Observable is subscribed.
     */
    public Observable<BaseResult> updateSceneExtend(final String sceneId, BLSceneExtendInfo info) {
        String familyId = BLFamilyCacheHelper.curtFamilyID();
        final String newExtendStr = JSON.toJSONString(info);
        ParamSceneAttributeUpdate paramSceneAttributeUpdate = new ParamSceneAttributeUpdate();
        ParamSceneAttributeUpdate.DataSceneAttributeInfo.Attribute attribute
            = new ParamSceneAttributeUpdate.DataSceneAttributeInfo.Attribute();
        attribute.setAttributeName("extend");
        attribute.setAttributeValue(newExtendStr);
        ParamSceneAttributeUpdate.DataSceneAttributeInfo sceneAttributeInfo
            = new ParamSceneAttributeUpdate.DataSceneAttributeInfo();
        sceneAttributeInfo.setSceneId(sceneId);
        // One scene with one attribute; sortSceneList sends the same request shape with one entry
        // per scene.
        sceneAttributeInfo.getAttributes().add(attribute);
        paramSceneAttributeUpdate.getSceneList().add(sceneAttributeInfo);
        return ISceneService.Creater.newService()
                .updateSceneAttribute(familyId, paramSceneAttributeUpdate)
                .concatMap(new Function<BaseResult, ObservableSource<? extends BaseResult>>() {
                    @Override
                    public ObservableSource<? extends BaseResult> apply(BaseResult baseResult)
                            throws Exception {

                        if (baseResult != null && baseResult.isSuccess()) {
                            mDBSceneHelper.updateSceneExtend(sceneId, newExtendStr);
                        }
                        return Observable.just(baseResult);
                    }
                });
    }

    /**
     * Same flow as updateSceneExtend with the "friendlyName" attribute: the stored name changes
     * only after the server reports success.
     */
    public Observable<BaseResult> updateSceneName(final String sceneId, final String newSceneName) {
        String familyId = BLFamilyCacheHelper.curtFamilyID();

        ParamSceneAttributeUpdate paramSceneAttributeUpdate = new ParamSceneAttributeUpdate();
        ParamSceneAttributeUpdate.DataSceneAttributeInfo.Attribute attribute
            = new ParamSceneAttributeUpdate.DataSceneAttributeInfo.Attribute();
        attribute.setAttributeName("friendlyName");
        attribute.setAttributeValue(newSceneName);
        ParamSceneAttributeUpdate.DataSceneAttributeInfo sceneAttributeInfo
            = new ParamSceneAttributeUpdate.DataSceneAttributeInfo();
        sceneAttributeInfo.setSceneId(sceneId);
        sceneAttributeInfo.getAttributes().add(attribute);
        paramSceneAttributeUpdate.getSceneList().add(sceneAttributeInfo);
        return ISceneService.Creater.newService()
                .updateSceneAttribute(familyId, paramSceneAttributeUpdate)
                .concatMap(new Function<BaseResult, ObservableSource<? extends BaseResult>>() {
                    @Override
                    public ObservableSource<? extends BaseResult> apply(BaseResult baseResult)
                            throws Exception {
                        if (baseResult != null && baseResult.isSuccess()) {
                            mDBSceneHelper.updateSceneName(sceneId, newSceneName);
                        }
                        return Observable.just(baseResult);
                    }
                });
    }

    /**
     * Sends one request holding an "order" attribute per scene, in list order, using each scene's
     * getOrder value as it stands; nothing here renumbers the scenes. On success the whole list is
     * written back through updateSceneList. An empty list produces a request with an empty scene
     * list.
     */
    public Observable<BaseResult> sortSceneList(final List<BLSceneInfo> sortSceneInfoList) {
        String familyId = BLFamilyCacheHelper.curtFamilyID();
        ParamSceneAttributeUpdate paramSceneAttributeUpdate = new ParamSceneAttributeUpdate();
        for (BLSceneInfo sceneInfo : sortSceneInfoList) {

            ParamSceneAttributeUpdate.DataSceneAttributeInfo.Attribute attribute
                = new ParamSceneAttributeUpdate.DataSceneAttributeInfo.Attribute();
            attribute.setAttributeName("order");
            attribute.setAttributeValue(sceneInfo.getOrder());
            ParamSceneAttributeUpdate.DataSceneAttributeInfo sceneAttributeInfo
                = new ParamSceneAttributeUpdate.DataSceneAttributeInfo();
            sceneAttributeInfo.setSceneId(sceneInfo.getSceneId());
            sceneAttributeInfo.getAttributes().add(attribute);
            paramSceneAttributeUpdate.getSceneList().add(sceneAttributeInfo);
        }
        return ISceneService.Creater.newService()
                .updateSceneAttribute(familyId, paramSceneAttributeUpdate)
                .concatMap(new Function<BaseResult, ObservableSource<? extends BaseResult>>() {
                    @Override
                    public ObservableSource<? extends BaseResult> apply(BaseResult baseResult)
                            throws Exception {
                        if (baseResult != null && baseResult.isSuccess()) {
                            mDBSceneHelper.updateSceneList(sortSceneInfoList);
                        }
                        return Observable.just(baseResult);
                    }
                });
    }

    /**
     * Passed straight through with no caching; sceneClassifyCacheList does not read anything this
     * call returns.
     */
    public Observable<SceneClassifyListResult> sceneClassifyList() {
        return ISceneService.Creater.newService().sceneClassifyList();
    }

    /**
     * Batches every id into one delete request for the current family. On success it removes those
     * scenes locally through the List overload of deleteSceneList, while sceneList uses the String
     * overload with a family id. Duplicate ids are sent as they are.
     */
    public Observable<BaseDataResult> deleteScene(final List<String> sceneIdList) {
        ParamDeleteSceneInfo paramDeleteSceneInfo = new ParamDeleteSceneInfo();
        for (String sceneId : sceneIdList) {
            ParamDeleteSceneInfo.DeleteSceneInfo deleteSceneInfo
                = new ParamDeleteSceneInfo.DeleteSceneInfo();
            deleteSceneInfo.setSceneId(sceneId);
            paramDeleteSceneInfo.getSceneList().add(deleteSceneInfo);
        }
        return ISceneService.Creater.newService()
                .deleteScene(BLFamilyCacheHelper.curtFamilyID(), paramDeleteSceneInfo)
                .concatMap(new Function<BaseDataResult, ObservableSource<? extends BaseDataResult>>() {

                    @Override
                    public ObservableSource<? extends BaseDataResult> apply(BaseDataResult baseResult)
                            throws Exception {

                        if (baseResult != null && baseResult.isSuccess()) {
                            mDBSceneHelper.deleteSceneList(sceneIdList);
                        }

                        return Observable.just(baseResult);
                    }
                });
    }

    /**
     * Wraps the single id in a one-element list so both overloads share one request and cache
     * path.
     */
    public Observable<BaseDataResult> deleteScene(String sceneId) {
        ArrayList<String> sceneList = new ArrayList<>();
        sceneList.add(sceneId);
        return deleteScene(sceneList);
    }

    /**
     * Picks the "add" path when sceneInfo has no id and "update" otherwise, then sends a separate
     * DataSceneInfo carrying the device command list. On success the scene is saved locally
     * together with those commands. A new scene takes the id returned by the server, which is also
     * written into the caller's sceneInfo. Example: sceneInfo.getSceneId() is null, so the call
     * goes out as "add"; the server returns id X; sceneInfo now holds X, so a second call with it
     * sends "update".
     */
    public Observable<BaseDataResult> createOrUpdateScene(final BLSceneInfo sceneInfo, List<SceneDevItemInfo> sceneDevCmdListList) {
        final String familyId = BLFamilyCacheHelper.curtFamilyID();
        final DataSceneInfo dataSceneInfo = new DataSceneInfo();
        dataSceneInfo.paste(sceneInfo);
        dataSceneInfo.setScenedev(sceneDevCmdListList);

        String version = "add";
        if (sceneInfo.getSceneId() != null) {
            version = "update";
        }
        ParamAddOrModifyScene paramAddOrModifyScene = new ParamAddOrModifyScene();
        paramAddOrModifyScene.setSceneInfo(dataSceneInfo);
        return ISceneService.Creater.newService()
                .createOrUpdateScene(version, familyId, paramAddOrModifyScene)
                .concatMap(new Function<BaseDataResult<DataSceneId>, ObservableSource<? extends BaseDataResult>>() {
                    @Override
                    public ObservableSource<? extends BaseDataResult> apply(
                            BaseDataResult<DataSceneId> baseDataResult) throws Exception {
                        if (baseDataResult != null && baseDataResult.isSuccess()) {
                            // Checked on the request copy, so a scene sent without an id gets the
                            // id from DataSceneId before it is stored, and the local row carries
                            // the server id.
                            if (dataSceneInfo.getSceneId() == null) {
                                DataSceneId dataSceneId = baseDataResult.dataInfo(
                                        DataSceneId.class);
                                String sceneId = dataSceneId.getSceneId();
                                dataSceneInfo.setSceneId(sceneId);
                                sceneInfo.setSceneId(sceneId);
                            }
                            mDBSceneHelper.createOrUpdateScene(familyId, dataSceneInfo);
                        }
                        return Observable.just(baseDataResult);
                    }
                });
    }

    /**
     * Uses the scene's own family id, while the overload below takes it as an argument; neither
     * overload reads or writes the local cache.
     */
    public Observable<BaseDataResult<DataSceneTaskInfo>> executeSceneRemote(BLSceneInfo sceneInfo) {
        String familyId = sceneInfo.getFamilyId();
        ParamSceneExecute paramSceneExecute = new ParamSceneExecute();
        paramSceneExecute.setSceneid(sceneInfo.getSceneId());
        paramSceneExecute.setLicense(BLLet.getLicense());

        return ISceneService.Creater.newService()
                .sceneExecute(familyId, paramSceneExecute);
    }

    public Observable<BaseDataResult<DataSceneTaskInfo>> executeSceneRemote(String familyId, BLSceneInfo sceneInfo) {
        ParamSceneExecute paramSceneExecute = new ParamSceneExecute();
        paramSceneExecute.setSceneid(sceneInfo.getSceneId());
        paramSceneExecute.setLicense(BLLet.getLicense());
        return ISceneService.Creater.newService()
                .sceneExecute(familyId, paramSceneExecute);
    }

    /**
     * Cancels by task id, with the license from BLLet, under the current family id rather than the
     * family of the scene that was run.
     */
    public Observable<BaseDataResult> executeSceneRemoteCancel(String taskId) {
        String familyId = BLFamilyCacheHelper.curtFamilyID();
        DataSceneTaskInfo dataSceneTaskInfo = new DataSceneTaskInfo();
        dataSceneTaskInfo.setTaskid(taskId);
        dataSceneTaskInfo.setLicense(BLLet.getLicense());
        return ISceneService.Creater.newService()
                .sceneExecuteCancel(familyId, dataSceneTaskInfo);
    }

    /**
     * Reads the scene's device items from the database when this method is called, so later cache
     * changes do not affect an Observable that has already been built. Subscribing runs every item
     * on the subscribing thread and sends its commands through BLEndpointSDKHelper.dnaCtrl. It
     * emits one progress result per item and then completes; an exception thrown inside ends the
     * stream with onError.
     */
    public Observable<BLSceneExecuteProgressResult> executeSceneLocal(BLSceneInfo sceneInfo) {
        final List<SceneDevItemInfo> sceneDevItemInfoList = mDBSceneHelper.sceneDevCmdListList(sceneInfo.getSceneId());

        return Observable.create(new ObservableOnSubscribe<BLSceneExecuteProgressResult>() {
            @Override
            public void subscribe(ObservableEmitter<BLSceneExecuteProgressResult> e) {
                // An empty item list emits nothing and completes at once.
                for (int i = 0; i < sceneDevItemInfoList.size(); i++) {

                    BLSceneExecuteProgressResult result = new BLSceneExecuteProgressResult();
                    BLLogUtils.i("executeScene item:" + i);
                    SceneDevItemInfo sceneDevItemInfo = sceneDevItemInfoList.get(i);
                    result.setStatus(10002);
                    // Float division keeps fractional steps before the cast truncates them: with 3
                    // items the progress values are 33, 66 and 100, and with 4 items they are 25,
                    // 50, 75 and 100.
                    result.setProgress((int) ((i + 1) * 100.0F / sceneDevItemInfoList.size()));
                    result.setDevItemInfo(sceneDevItemInfo);
                    List<BLStdData> cmdList = sceneDevItemInfo.getContentInfo().getCmdParamList();
                    // Only the outcome of the last command decides the item's status, so an
                    // earlier failed command is hidden if the last one succeeds. An item with no
                    // commands leaves this null and is reported with status 10003.
                    BLBaseResult lastResult = null;
                    for (BLStdData data : cmdList) {
                        String gatewayid;
                        // Without a gateway id the endpoint id is used as the target and did is
                        // null; with a gateway, the gateway is the target and the endpoint id goes
                        // in did.
                        if (TextUtils.isEmpty(sceneDevItemInfo.getGatewayId())) {
                            gatewayid = sceneDevItemInfo.getEndpointId();
                        } else {
                            gatewayid = sceneDevItemInfo.getGatewayId();
                        }

                        BLStdControlParam ctrlParam = new BLStdControlParam();
                        ctrlParam.setParams(data.getParams());
                        ctrlParam.setVals(data.getVals());
                        String did;
                        if (TextUtils.isEmpty(sceneDevItemInfo.getGatewayId())) {
                            did = null;
                        } else {
                            did = sceneDevItemInfo.getEndpointId();
                        }
                        // The result is used directly, so each command has returned before the
                        // next one is sent and before the item is reported.
                        lastResult = BLEndpointSDKHelper.dnaCtrl(gatewayid, did, ctrlParam);
                    }

                    if (lastResult != null && lastResult.succeed()) {
                        result.setStatus(0);
                    } else {
                        result.setStatus(10003);
                    }
                    // An item is emitted whether it succeeded or failed, so one failing device
                    // does not stop the remaining ones.
                    e.onNext(result);
                }
                e.onComplete();
            }
        });
    }

    /**
     * Runs two remote calls, both forced remote: the history page for the current family, then the
     * details of every task id on that page. When the details succeed, the page's count is copied
     * into their total. When the first call fails, has no data or lists no tasks, a new result
     * carries only the first call's status. Example: a successful page with 0 tasks gives an empty
     * result with that success status and no total.
     */
    public Observable<ResultSceneHistoryDetailList> sceneHistoryList(ParamQueryHistory paramQueryHistory) {

        final String familyId = BLFamilyCacheHelper.curtFamilyID();
        return ISceneService.Creater.newService(true)
                .history(familyId, paramQueryHistory)
                .flatMap(new Function<BaseDataResult<DataSceneHistoryList>, ObservableSource<ResultSceneHistoryDetailList>>() {
                    @Override
                    public ObservableSource<ResultSceneHistoryDetailList> apply(
                            BaseDataResult<DataSceneHistoryList> baseDataResult) throws Exception {
                        if (baseDataResult.isSuccess()) {
                            final DataSceneHistoryList dataSceneHistoryList = baseDataResult.dataInfo(DataSceneHistoryList.class);
                            if (dataSceneHistoryList != null) {
                                ArrayList<String> taskIdList = new ArrayList<>();
                                for (DataSceneHistoryList.HistoryBaseInfo historyBaseInfo : dataSceneHistoryList.getScenelist()) {
                                    taskIdList.add(historyBaseInfo.getTaskid());
                                }
                                if (!taskIdList.isEmpty()) {

                                    // The page's count is captured from the first response, so
                                    // total reflects that page, not the number of details
                                    // returned.
                                    return ISceneService.Creater.newService(true).historyDetail(familyId, taskIdList).map(
                                            new Function<ResultSceneHistoryDetailList, ResultSceneHistoryDetailList>() {
                                                @Override
                                                public ResultSceneHistoryDetailList apply(
                                                        ResultSceneHistoryDetailList baseDataResult)
                                                        throws Exception {
                                                    if (baseDataResult.isSuccess()) {
                                                        baseDataResult.setTotal(dataSceneHistoryList.getCount());
                                                    }
                                                    return baseDataResult;
                                                }
                                            });
                                }
                            }
                        }
                        // Fallback for every path that did not reach historyDetail; only the
                        // status is copied.
                        ResultSceneHistoryDetailList result = new ResultSceneHistoryDetailList();
                        result.setStatus(baseDataResult.getStatus());
                        return Observable.just(result);
                    }
                });
    }

    /**
     * Reads the current family's scenes from the database only; no network call is made.
     */
    public List<BLSceneInfo> sceneCacheList() {
        return sceneCacheList(BLFamilyCacheHelper.curtFamilyID());
    }

    /**
     * Always returns a new empty list; classifications fetched by sceneClassifyList are never
     * cached.
     */
    public List<SceneClassifyInfo> sceneClassifyCacheList() {
        return new ArrayList<>();
    }

    public List<BLSceneInfo> sceneCacheList(String familyId) {
        return mDBSceneHelper.sceneInfoList(familyId);
    }

    /**
     * Database lookup only; a scene is found only if a sync or a successful write has stored it.
     */
    public BLSceneInfo sceneInfo(String sceneId) {
        return mDBSceneHelper.getSceneInfoBySceneId(sceneId);
    }

    public List<SceneDevItemInfo> sceneDevCmdListList(String sceneId) {
        return mDBSceneHelper.sceneDevCmdListList(sceneId);
    }

    /**
     * Clears the local scene store through deleteAllScene; the server is not contacted.
     */
    public void deleteAllDBScene() {
        mDBSceneHelper.deleteAllScene();
    }
}
