/*
 * Fans out scene-execution events from one SceneStatusWebSocketClient to any number of registered
 * listeners. The lazily created singleton builds the client with two private forwarding receivers,
 * and each of them walks its Vector and calls every non-null listener in turn. Adding either kind
 * of listener also calls startMonitor, so registration is what brings the client up, while removal
 * only drops the listener and does not touch the client. Other classes in this package reach the
 * same client through getWebSocketClient to post status data they build locally.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.executer;

import cn.com.broadlink.unify.libs.data_logic.scene.data.SceneExecuteTaskInfo;

import java.util.Enumeration;
import java.util.Vector;

public class BLSceneExecuteStatusMonitor {
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully constructed monitor
     * once another thread has published it.
     */
    private static volatile BLSceneExecuteStatusMonitor mInstance;
    private SceneStatusWebSocketClient                                    mSceneStatusWebSocketClient;
    /**
     * Vector synchronizes each add, remove and element fetch, so listeners can be added or removed
     * from other threads; completed listeners receive both onCompleted and onCanceled.
     */
    private Vector<SceneStatusWebSocketClient.ISceneExecuteCompletedReceiver> mExecuteCompletedArray = new Vector<>();
    private Vector<SceneStatusWebSocketClient.ISceneExecuteStatusReceiver>    mExecuteStatusArray    = new Vector<>();

    private BLSceneExecuteStatusMonitor() {
        // The two receiver fields declared further down are set by field initializers, which run
        // before this constructor body, so they are already non-null when passed to the builder
        // here.
        mSceneStatusWebSocketClient = new SceneStatusWebSocketClient.Builder()
                .setSceneExecuteCompletedReceiver(executeCompletedReceiver)
                .setSceneExecuteStatusReceiver(executeStatusReceiver).builder();
    }

    public static BLSceneExecuteStatusMonitor getInstance() {
        if (mInstance == null) {
            synchronized (BLSceneExecuteStatusMonitor.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a monitor and client.
                if (mInstance == null) {
                    mInstance = new BLSceneExecuteStatusMonitor();
                }
            }
        }
        return mInstance;
    }

    public void addSceneExecuteCompletedReceiver(SceneStatusWebSocketClient.ISceneExecuteCompletedReceiver receiver) {
        mExecuteCompletedArray.add(receiver);
        // Runs on every add, not only the first, so create() on the client may be called many
        // times.
        startMonitor();
    }

    public void addSceneExecuteStatusReceiver(SceneStatusWebSocketClient.ISceneExecuteStatusReceiver receiver) {
        mExecuteStatusArray.add(receiver);
        startMonitor();
    }

    public SceneStatusWebSocketClient getWebSocketClient() {
        return mSceneStatusWebSocketClient;
    }

    /**
     * Vector.remove drops only the first matching entry, so a receiver added twice must be removed
     * twice to stop receiving events.
     */
    public void removeSceneExecuteCompletedReceiver(SceneStatusWebSocketClient.ISceneExecuteCompletedReceiver receiver) {
        mExecuteCompletedArray.remove(receiver);
    }

    public void removeSceneExecuteStatusReceiver(SceneStatusWebSocketClient.ISceneExecuteStatusReceiver receiver) {
        mExecuteStatusArray.remove(receiver);
    }

    private SceneStatusWebSocketClient.ISceneExecuteStatusReceiver    executeStatusReceiver    = new SceneStatusWebSocketClient.ISceneExecuteStatusReceiver() {
        @Override
        public void onReceived(String sceneId, SceneExecuteTaskInfo sceneDetailInfo) {
            // Vector accepts null from add, so null entries are skipped rather than called.
            for (Enumeration<SceneStatusWebSocketClient.ISceneExecuteStatusReceiver> e = mExecuteStatusArray
                    .elements(); e.hasMoreElements(); ) {

                SceneStatusWebSocketClient.ISceneExecuteStatusReceiver receiver = e.nextElement();
                if (receiver != null) {
                    receiver.onReceived(sceneId, sceneDetailInfo);
                }

            }
        }
    };
    /**
     * Finished runs, with their boolean result, and cancellations both go to the same
     * completed-listener list.
     */
    private SceneStatusWebSocketClient.ISceneExecuteCompletedReceiver executeCompletedReceiver = new SceneStatusWebSocketClient.ISceneExecuteCompletedReceiver() {

        @Override
        public void onCompleted(String sceneId, boolean result) {
            for (Enumeration<SceneStatusWebSocketClient.ISceneExecuteCompletedReceiver> e = mExecuteCompletedArray
                    .elements(); e.hasMoreElements(); ) {

                SceneStatusWebSocketClient.ISceneExecuteCompletedReceiver receiver = e.nextElement();
                if (receiver != null) {
                    receiver.onCompleted(sceneId, result);
                }

            }
        }

        @Override
        public void onCanceled(String sceneId) {
            for (Enumeration<SceneStatusWebSocketClient.ISceneExecuteCompletedReceiver> e = mExecuteCompletedArray
                    .elements(); e.hasMoreElements(); ) {

                SceneStatusWebSocketClient.ISceneExecuteCompletedReceiver receiver = e.nextElement();
                if (receiver != null) {
                    receiver.onCanceled(sceneId);
                }

            }
        }
    };

    public void startMonitor() {
        // The client is assigned in the constructor, so this guard only matters if that assignment
        // yields null.
        if (mSceneStatusWebSocketClient != null) {
            mSceneStatusWebSocketClient.create();
        }
    }
}
