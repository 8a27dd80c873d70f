/*
 * Keeps a process-wide map from scene id to widget execution state. WidgetSceneExecute writes it
 * and the scene list factory reads it when building rows. A scene that has never been written
 * reads as NONE.
 */
package cn.com.broadlink.unify.app.widget.component.scene;

import cn.com.broadlink.unify.app.widget.common.WidgetConstants.ControlState;

import java.util.HashMap;

public class WidgetSceneStatusBuffer {

    private static volatile WidgetSceneStatusBuffer             mInstance;
    /**
     * A plain HashMap with no synchronization. Entries are overwritten but never removed.
     */
    private                 HashMap<String, ControlState> mSceneExecuteStatus;

    private WidgetSceneStatusBuffer() {
        mSceneExecuteStatus = new HashMap<>();
    }

    public static WidgetSceneStatusBuffer getInstance() {
        if (mInstance == null) {
            synchronized (WidgetSceneStatusBuffer.class) {
                if (mInstance == null) {
                    mInstance = new WidgetSceneStatusBuffer();
                }
            }
        }
        return mInstance;
    }

    public ControlState getSceneExecuteStatus(String sceneId) {
        ControlState state = mSceneExecuteStatus.get(sceneId);
        if (state == null) {
            state = ControlState.NONE;
        }
        return state;
    }

    /**
     * Replaces any earlier state for the id and returns the state that was passed in.
     */
    public ControlState setSceneExecuteStatus(String sceneId, ControlState controlState) {
        mSceneExecuteStatus.put(sceneId, controlState);
        return controlState;
    }
}
