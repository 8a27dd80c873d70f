/*
 * Runs a scene when its widget item is tapped and moves the item through its display states.
 * control marks the scene CONTROLLING in WidgetSceneStatusBuffer, broadcasts a refresh to both
 * scene widget providers and starts execution. The completion monitor later calls onCompleted or
 * onCanceled; these update the state, broadcast again and reset the state to NONE 500 ms later on
 * the main thread. The single instance registers with the monitor in its constructor, and the
 * context stored by control is needed for every later broadcast.
 */
package cn.com.broadlink.unify.app.widget.component.scene;

import static cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory.text;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.unify.app.widget.WidgetStatusQueryExecuter;
import cn.com.broadlink.unify.app.widget.common.WidgetConstants;
import cn.com.broadlink.unify.app.widget.component.sensor.SensorStatusQueryTask;
import cn.com.broadlink.unify.app.widget.component.single_device.SingleDeviceStatusQueryTask;
import cn.com.broadlink.unify.libs.data_logic.scene.db.DBSceneHelper;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.executer.BLSceneExecuteStatusMonitor;
import cn.com.broadlink.unify.libs.data_logic.scene.executer.BLSceneExecuter;
import cn.com.broadlink.unify.libs.data_logic.scene.executer.SceneStatusWebSocketClient;

public class WidgetSceneExecute implements SceneStatusWebSocketClient.ISceneExecuteCompletedReceiver {


    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    private static volatile WidgetSceneExecute mInstance;
    private                 BLSceneExecuter    mBLSceneExecuter;
    /**
     * Only control sets this field. Until control has run once, callbacks still update the buffer
     * but send no broadcasts.
     */
    private                 Context            mContext;

    private WidgetSceneExecute() {
        mBLSceneExecuter = new BLSceneExecuter();

        // Registration happens inside the constructor, which getInstance runs only once per
        // process, so this instance is added to the monitor once.
        BLSceneExecuteStatusMonitor.getInstance().addSceneExecuteCompletedReceiver(this);
    }

    public static WidgetSceneExecute getInstance() {
        if (mInstance == null) {
            synchronized (WidgetSceneExecute.class) {
                if (mInstance == null) {
                    mInstance = new WidgetSceneExecute();
                }
            }
        }
        return mInstance;
    }

    private void setNoneStatusAndNotify(String sceneId) {
        WidgetSceneStatusBuffer.getInstance().setSceneExecuteStatus(sceneId, WidgetConstants.ControlState.NONE);
        if (mContext != null) {
            notifyWidgetStatusChange(mContext, sceneId);
        }
    }

    /**
     * Addresses the refresh action and scene id to each provider class in turn, so both widget
     * sizes redraw. It then asks for immediate status queries for single-device and sensor
     * widgets. The guard tests the stored context, while the broadcasts use the argument; callers
     * pass the stored context.
     */
    private void notifyWidgetStatusChange(Context context, String sceneId) {
        if (mContext != null) {
            Intent intent = new Intent(context, WidgetScene2x2Provider.class);
            intent.setAction("cn.com.broadlink.widget.ACTION_DATA_REFRESH");
            intent.putExtra("INTENT_SCENE_ID", sceneId);
            context.sendBroadcast(intent);

            intent = new Intent(context, WidgetScene4X2Provider.class);
            intent.setAction("cn.com.broadlink.widget.ACTION_DATA_REFRESH");
            intent.putExtra("INTENT_SCENE_ID", sceneId);
            context.sendBroadcast(intent);

            // 联动执行设备和传感器
            WidgetStatusQueryExecuter.Instance().runNow(SingleDeviceStatusQueryTask.getInstance());
            WidgetStatusQueryExecuter.Instance().runNow(SensorStatusQueryTask.getInstance());
        }
    }

    private void postWidgetNoneStatus(String sceneId) {
        // The delay lets the SUCCESS or FAIL state show for 500 ms before the item goes back to
        // NONE. Posting to the main looper runs the reset on the main thread whatever thread the
        // callback came from.
        new Handler(Looper.getMainLooper()).postDelayed(() -> setNoneStatusAndNotify(sceneId), 500);
    }

    public void control(Context context, String sceneId) {
        // When the user is not logged in, a toast is shown and no state changes.
        if (!BLAccountCacheHelper.userInfo().isLogin()) {
            BLToastUtils.show(text(2131954137));
            return;
        }
        mContext = context;

        // A tap while the scene is CONTROLLING is ignored, so repeated taps do not start further
        // executions before the current one finishes.
        if (WidgetSceneStatusBuffer.getInstance().getSceneExecuteStatus(sceneId) == WidgetConstants.ControlState.CONTROLLING) {
            return;
        }
        DBSceneHelper dbSceneHelper = new DBSceneHelper(AppDBHelper.class);
        BLSceneInfo sceneInfo = dbSceneHelper.getSceneInfoBySceneId(sceneId);
        if (sceneInfo != null) {
            // The state is set and the widgets refreshed before execute is called, so the row
            // shows progress while the scene runs.
            WidgetSceneStatusBuffer.getInstance().setSceneExecuteStatus(sceneId, WidgetConstants.ControlState.CONTROLLING);
            if (mContext != null) {
                notifyWidgetStatusChange(mContext, sceneId);
            }
            mBLSceneExecuter.execute(sceneInfo);
        } else {
            // A scene id that is not in the local scene database only produces a toast; the
            // buffered state is left as it was.
            BLToastUtils.show(text(2131954568));
        }
    }

    @Override
    public void onCanceled(String sceneId) {
        // No result state is set here. The scene stays CONTROLLING until the delayed reset writes
        // NONE and broadcasts.
        postWidgetNoneStatus(sceneId);
    }

    @Override
    public void onCompleted(String sceneId, boolean isSuccess) {
        BLLogUtils.i("WidgetSceneExecute onCompleted:sceneId:" + sceneId + " success:" + isSuccess);
        // For example, isSuccess true stores SUCCESS and broadcasts; 500 ms later NONE is stored
        // and a second broadcast follows.
        WidgetSceneStatusBuffer.getInstance().setSceneExecuteStatus(sceneId, isSuccess ? WidgetConstants.ControlState.SUCCESS : WidgetConstants.ControlState.FAIL);
        if (mContext != null) {
            notifyWidgetStatusChange(mContext, sceneId);
        }
        postWidgetNoneStatus(sceneId);
    }
}
