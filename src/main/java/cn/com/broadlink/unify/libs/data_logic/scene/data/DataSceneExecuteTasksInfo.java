/*
 * Wraps a list of scene execution task records; the list starts empty rather than null, so it can
 * be iterated at once unless setTasklist is given null.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.data;

import java.util.ArrayList;
import java.util.List;

public class DataSceneExecuteTasksInfo {

    private List<SceneExecuteTaskInfo> tasklist = new ArrayList<>();

    public List<SceneExecuteTaskInfo> getTasklist() {
        return tasklist;
    }

    public void setTasklist(final List<SceneExecuteTaskInfo> tasklist) {
        this.tasklist = tasklist;
    }
}
