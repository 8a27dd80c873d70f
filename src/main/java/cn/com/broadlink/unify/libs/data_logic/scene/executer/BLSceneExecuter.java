/*
 * Runs one scene on the server and drives the shared status stream while it runs. execute sends
 * the remote request on an io thread, gets results on the main thread, and posts a local running
 * status as soon as the subscription starts. It then either stores the returned task id and arms a
 * timeout check through SceneExecuteStatusHandler, or posts a fail status. stop drops the pending
 * request; with a task id it posts cancel and asks the server to cancel that task, otherwise it
 * reports success and posts fail. An instance keeps the state of its latest execute only.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.executer;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.DataSceneTaskInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BLSceneExecuter {

    /**
     * These status words must match what SceneExecuteStatusHandler.postExecute checks: running
     * adds one waiting detail, fail adds one fail detail per device command, and cancel adds no
     * detail entries.
     */
    private static final String TAG            = "SceneExecute";
    private static final String STATUS_RUNNING = "running";
    private static final String STATUS_FAIL    = "fail";
    private static final String STATUS_CANCEL  = "cancel";

    /**
     * Null until the server answers with success; a non-empty value is what makes stop send a
     * remote cancel instead of posting fail.
     */
    private String               mSceneTaskId;
    /**
     * Kept so stop can dispose an execute request that is still in flight.
     */
    private Disposable           mExecuteDisposable;
    private BLSceneDataManager   mSceneDataManager;
    /**
     * Set by execute and read by stop for the scene id, so stop expects execute to have run first.
     */
    private BLSceneInfo          mSceneInfo;

    public BLSceneExecuter() {
    }

    public void execute(final BLSceneInfo sceneInfo) {
        mSceneInfo = sceneInfo;
        // A new data manager is made for each execute; stop reuses the one from the latest call to
        // send the cancel.
        mSceneDataManager = new BLSceneDataManager();
        mSceneDataManager.executeSceneRemote(sceneInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseDataResult<DataSceneTaskInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        BLLogUtils.e(TAG, " --> execute error ");
                        // Clearing the id on error means a later stop takes the no-task-id path
                        // and posts fail instead of cancelling remotely.
                        mSceneTaskId = null;
                        SceneExecuteStatusHandler.postExecute(sceneInfo.getSceneId(),
                                STATUS_FAIL);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        BLLogUtils.e(TAG, " --> execute running ");
                        // The id from an earlier run is cleared before the request goes out, so a
                        // stop during the request does not cancel the old task.
                        mSceneTaskId = null;
                        mExecuteDisposable = disposable;
                        SceneExecuteStatusHandler.postExecute(sceneInfo.getSceneId(),
                                STATUS_RUNNING);
                    }

                    @Override
                    public void onNext(BaseDataResult<DataSceneTaskInfo> sceneTaskInfoBaseDataResult) {
                        if (sceneTaskInfoBaseDataResult != null && sceneTaskInfoBaseDataResult
                                .isSuccess()) {
                            BLLogUtils.e(TAG, " --> execute success ");
                            // The task id is needed both for the timeout history lookup and for a
                            // remote cancel in stop.
                            mSceneTaskId = sceneTaskInfoBaseDataResult
                                    .dataInfo(DataSceneTaskInfo.class).getTaskid();
                            // No final status is posted here; the timeout check fetches the task
                            // history later and posts the real outcome.
                            SceneExecuteStatusHandler
                                    .registerSceneTimeouter(sceneInfo.getSceneId(), mSceneTaskId);
                        }else {
                            // Reached for a null result or when isSuccess is false.
                            BLLogUtils.e(TAG, " --> execute fail ");
                            mSceneTaskId = null;
                            SceneExecuteStatusHandler.postExecute(sceneInfo.getSceneId(),
                                    STATUS_FAIL);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 停止执行场景
     */
    public void stop(final OnStopSceneExecuteCallback onStopSceneExecuteCallback) {
        if (onStopSceneExecuteCallback != null) {
            // onStart always fires first, before any cancellation work.
            onStopSceneExecuteCallback.onStart();
        }
        // 取消正在进行的执行请求
        if (mSceneDataManager != null && mExecuteDisposable != null && !mExecuteDisposable.isDisposed()) {
            // After disposal this observer gets no more callbacks, so a task id the server returns
            // later is never stored.
            mExecuteDisposable.dispose();
        }

        if (!TextUtils.isEmpty(mSceneTaskId)) {
            BLLogUtils.e(TAG, " --> has task id");
            // Cancel is posted locally before the server confirms, so listeners see it at once
            // whatever the cancel request returns.
            SceneExecuteStatusHandler.postExecute(mSceneInfo.getSceneId(), STATUS_CANCEL);
            // 发送请求结束
            mSceneDataManager.executeSceneRemoteCancel(mSceneTaskId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseDataResult>() {
                        public void onSubscribe(Disposable d) {
                        }

                        public void onNext(BaseDataResult result) {
                            if (onStopSceneExecuteCallback != null) {
                                // Reports the server's own success flag for the cancel request.
                                onStopSceneExecuteCallback.onResult(result.isSuccess());
                            }
                        }

                        public void onError(@NonNull Throwable e) {
                            if (onStopSceneExecuteCallback != null) {
                                onStopSceneExecuteCallback.onResult(false);
                            }
                        }

                        public void onComplete() {
                        }
                    });
            // Returning here skips the fail post below, so cancel stays the last local status for
            // this scene.
            return;
        } else if (onStopSceneExecuteCallback != null) {
            BLLogUtils.e(TAG, " --> no task id");
            // With no task on the server there is nothing to cancel, so the stop counts as
            // successful.
            onStopSceneExecuteCallback.onResult(true);
        }

        // Reached whenever no task id is stored, with or without a callback, and marks every
        // device command of the scene as failed.
        SceneExecuteStatusHandler.postExecute(mSceneInfo.getSceneId(), STATUS_FAIL);
    }

    /**
     * onStart is called at the start of stop; onResult follows either at once with true (no task
     * id) or after the cancel request, with the server's flag or false on error.
     */
    public interface OnStopSceneExecuteCallback {
        void onStart();

        void onResult(boolean result);
    }
}
