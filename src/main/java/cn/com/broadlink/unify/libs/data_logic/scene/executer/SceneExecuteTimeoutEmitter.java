/*
 * Schedules a delayed lookup of a task's execution history and turns it into a final status post
 * for the scene. registerSceneTimeout waits the given milliseconds, asks ISceneService for the
 * history of the task id under the current family, and posts the first returned record; it posts
 * fail when the answer is missing, unsuccessful or empty, or when the request errors. Pending
 * checks sit in a map keyed by the first array element and guarded by locking the map. Registering
 * again under the same key disposes the earlier check, and receivedSceneResult disposes the entry
 * under the key it is given.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.executer;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.data_logic.scene.data.SceneExecuteTaskInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.ISceneService;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.ResultSceneHistoryDetailList;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class SceneExecuteTimeoutEmitter {

    private static final String STATUS_FAIL = "fail";

    private static volatile SceneExecuteTimeoutEmitter mInstance;
    /**
     * Maps a key to its pending check; every access locks the map because the result callbacks run
     * off the thread that registers.
     */
    private HashMap<String, Disposable> mTimeDisposable = new HashMap<>();

    private SceneExecuteTimeoutEmitter() {

    }

    public static SceneExecuteTimeoutEmitter getInstance() {
        if (mInstance == null) {
            synchronized (SceneExecuteTimeoutEmitter.class) {
                if (mInstance == null) {
                    mInstance = new SceneExecuteTimeoutEmitter();
                }
            }
        }
        return mInstance;
    }

    /**
     * Does nothing when the key is absent; an entry that is already disposed is left in the map.
     */
    public void receivedSceneResult(String taskId) {
        synchronized (mTimeDisposable) {
            Disposable disposable = mTimeDisposable.get(taskId);
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
                mTimeDisposable.remove(taskId);
            }
        }
    }

    public void registerSceneTimeout(final String[] taskInfo, int time) {
        BLLogUtils.i("registerSceneTimeout:" + taskInfo[0] + "->" + time);
        // A one-element array lets the callbacks, which are created before subscribe returns,
        // compare against the disposable that exists only afterwards.
        final Disposable[] self = new Disposable[1];
        // delay emits on RxJava's computation scheduler by default, so the history request starts
        // after the wait, off the main thread.
        final Disposable disposable = Observable.just(taskInfo).delay(time, TimeUnit.MILLISECONDS).flatMap(new Function<String[], ObservableSource<CheckResultTask>>() {
            @Override
            public ObservableSource<CheckResultTask> apply(String[] taskInfo) throws Exception {
                // The family id is read when the timer fires, not when the check is registered.
                String familyId = BLFamilyCacheHelper.curtFamilyID();
                ArrayList<String> sids = new ArrayList<>();
                sids.add(taskInfo[1]); //执行之前存入的taskId
                return ISceneService.Creater.newService(false).historyDetail(familyId,sids).map(new Function<ResultSceneHistoryDetailList, CheckResultTask>() {
                    @Override
                    public CheckResultTask apply(ResultSceneHistoryDetailList sceneHistory) throws Exception {
                        CheckResultTask task = new CheckResultTask();
                        task.taskInfo = taskInfo;
                        task.sceneHistory = sceneHistory;
                        return task;
                    }
                });
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CheckResultTask>() {
            @Override
            public void accept(CheckResultTask checkResultTask) throws Exception {
                String[] taskInfo = checkResultTask.taskInfo;
                ResultSceneHistoryDetailList sceneHistory = checkResultTask.sceneHistory;
                String sceneId = taskInfo[0];
                // Only one task id was sent, so the first record is the one for this task.
                if (sceneHistory != null && sceneHistory.isSuccess() && sceneHistory.getScenedetail() != null && !sceneHistory.getScenedetail().isEmpty()) {
                    SceneExecuteTaskInfo info = sceneHistory.getScenedetail().get(0); //只会查一个taskid的执行历史
                    SceneExecuteStatusHandler.postExecute(sceneId,info);
                } else {
                    SceneExecuteStatusHandler.postExecute(sceneId, STATUS_FAIL);
                }
                synchronized (mTimeDisposable) {
                    // The identity check removes the entry only if it is still this check, so an
                    // older check finishing does not drop a newer registration for the same scene.
                    if (mTimeDisposable.get(sceneId) == self[0]) {
                        mTimeDisposable.remove(sceneId);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                synchronized (mTimeDisposable) {
                    // The same identity check on error, then the scene is marked failed.
                    if (mTimeDisposable.get(taskInfo[0]) == self[0]) {
                        mTimeDisposable.remove(taskInfo[0]);
                    }
                }
                SceneExecuteStatusHandler.postExecute(taskInfo[0], STATUS_FAIL);
            }
        });

        // self and the map are updated in one locked step; put returns any earlier check for the
        // same scene, which is disposed so only the newest one posts a result.
        synchronized (mTimeDisposable) {
            self[0] = disposable;
            Disposable previous = mTimeDisposable.put(taskInfo[0],disposable);
            if (previous != null) {
                previous.dispose();
            }
        }
    }

    /**
     * Carries the scene and task ids along with the history response so the consumer knows which
     * scene the result belongs to.
     */
    public class CheckResultTask {
        String[] taskInfo;
        ResultSceneHistoryDetailList sceneHistory;
    }
}
