/*
 * Runs a scene and tracks its progress for a view. attachView registers this presenter for status
 * and completion callbacks with the BLSceneExecuteStatusMonitor singleton, and detachView removes
 * it. execute records the scene, clears the stop flag and starts BLSceneExecuter. Status updates
 * for that scene id are stored and forwarded to the view, and any completion notifies it. stop
 * acts only once per execution.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.scene.view.ISceneDeviceExecuteStatusMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.scene.data.SceneExecuteTaskInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.executer.BLSceneExecuteStatusMonitor;
import cn.com.broadlink.unify.libs.data_logic.scene.executer.BLSceneExecuter;
import cn.com.broadlink.unify.libs.data_logic.scene.executer.SceneStatusWebSocketClient;

import com.alibaba.fastjson.JSON;

public class SceneDeviceExecuteStatusPresenter extends IBasePresenter<ISceneDeviceExecuteStatusMvpView> implements SceneStatusWebSocketClient.ISceneExecuteStatusReceiver,
        SceneStatusWebSocketClient.ISceneExecuteCompletedReceiver {

    private static final String TAG = "SceneDeviceExecuteStatusPresenter";

    /**
     * Latest status for the current scene, stored only while a view was attached. inExecuting
     * reads it.
     */
    private SceneExecuteTaskInfo mSceneExecuteTaskInfo;

    private BLSceneExecuter mSceneExecuter = new BLSceneExecuter();

    /**
     * Set by stop and cleared by execute. While set, inExecuting reports false whatever the last
     * status said.
     */
    private boolean mIsStop;

    private BLSceneInfo mSceneInfo;

    @Override
    public void detachView() {
        super.detachView();
        BLSceneExecuteStatusMonitor.getInstance().removeSceneExecuteCompletedReceiver(this);
        BLSceneExecuteStatusMonitor.getInstance().removeSceneExecuteStatusReceiver(this);
    }

    @Override
    public void attachView(ISceneDeviceExecuteStatusMvpView mvpView) {
        super.attachView(mvpView);
        BLSceneExecuteStatusMonitor.getInstance().addSceneExecuteCompletedReceiver(this);
        BLSceneExecuteStatusMonitor.getInstance().addSceneExecuteStatusReceiver(this);
    }

    public void execute(final BLSceneInfo sceneInfo) {
        mSceneInfo = sceneInfo;
        mIsStop = false;
        mSceneExecuter.execute(sceneInfo);
    }

    /**
     * Only the first call after execute reaches the executer. Later calls skip it, so their
     * callback is not passed on.
     */
    public void stop(BLSceneExecuter.OnStopSceneExecuteCallback callback) {
        if (!mIsStop) {
            mIsStop = true;
            mSceneExecuter.stop(callback);
        }
    }

    public boolean isExecuteStop() {
        return mIsStop;
    }

    public boolean inExecuting() {
        if (!mIsStop) {
            // Example: a last result of "Running" counts as running because the comparison ignores
            // case. No status received yet gives false.
            return mSceneExecuteTaskInfo != null && "running".equalsIgnoreCase(mSceneExecuteTaskInfo.getResult());
        }
        return false;
    }

    @Override
    public void onReceived(String msg, SceneExecuteTaskInfo sceneStatus) {
        // msg is matched against the current scene id, so updates for other scenes, or any
        // arriving before execute, are dropped.
        if (mSceneInfo == null || !mSceneInfo.getSceneId().equals(msg)) {
            return;
        }
        BLLogUtils.i("onReceived SceneStatus:" + JSON.toJSONString(sceneStatus));
        if (isViewAttached()) {
            mSceneExecuteTaskInfo = sceneStatus;
            getMvpView().onExecuteChanged(sceneStatus);
        }
    }

    @Override
    public void onCompleted(String msg, boolean isSuccess) {
        BLLogUtils.i(TAG, "onCompleted SceneStatus:" + msg + ", success =" + isSuccess);
        if (isViewAttached()) {
            mMvpView.onExecuteComplete();
        }
    }

    @Override
    public void onCanceled(String msg) {
        BLLogUtils.i(TAG, "onCanceled SceneStatus:" + msg);
    }
}
