/*
 * Keeps one process-wide map from scene id to the task info of a failed execution, so other code
 * can record, query and drop failures by scene.
 */
package cn.com.broadlink.unify.app.scene.common;

import cn.com.broadlink.unify.app.product.utils.ProbeDeviceContainer;
import cn.com.broadlink.unify.libs.data_logic.scene.data.SceneExecuteTaskInfo;

import java.util.HashMap;

/**
 * Describe: scene execution fail container
 */
public class SceneExecuteFailContainer {
    private static volatile SceneExecuteFailContainer mInstance;
    private HashMap<String, SceneExecuteTaskInfo> mSceneResultMap;

    private SceneExecuteFailContainer() {
        mSceneResultMap = new HashMap<String, SceneExecuteTaskInfo>();
    }

    /**
     * The volatile field lets later callers skip the lock once the instance exists. The second
     * null check inside the lock stops two threads from each creating one.
     */
    public static SceneExecuteFailContainer instance() {
        if (mInstance == null) {
            synchronized (ProbeDeviceContainer.class) {
                if (mInstance == null) {
                    mInstance = new SceneExecuteFailContainer();
                }
            }
        }
        return mInstance;
    }

    public void clear() {
        mSceneResultMap.clear();
    }

    public HashMap<String, SceneExecuteTaskInfo> getFailMap() {
        return mSceneResultMap;
    }

    public void addFailInfo(String sceneId, SceneExecuteTaskInfo taskInfo) {
        mSceneResultMap.put(sceneId, taskInfo);
    }

    public void removeFailInfo(String sceneId) {
        mSceneResultMap.remove(sceneId);
    }

    /**
     * A scene id that is mapped to null counts as absent.
     */
    public boolean existFailInfo(String sceneId) {
        return mSceneResultMap.get(sceneId) != null;
    }
}
