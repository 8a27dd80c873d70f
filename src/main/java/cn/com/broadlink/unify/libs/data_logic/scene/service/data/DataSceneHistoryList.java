/*
 * Models scene execution history as a count plus a list of HistoryBaseInfo entries. Each entry
 * holds a scene id, a task id, a task time and a result, all as strings. Only getters and setters
 * are present. The list starts empty and is replaced as a whole by setScenelist.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.service.data;

import java.util.ArrayList;
import java.util.List;

public class DataSceneHistoryList {
    /**
     * Set separately from scenelist, so nothing keeps it equal to scenelist.size().
     */
    private int                    count;
    private List<HistoryBaseInfo> scenelist = new ArrayList<>();

    public DataSceneHistoryList() {
    }

    public int getCount() {
        return this.count;
    }

    public List<HistoryBaseInfo> getScenelist() {
        return this.scenelist;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setScenelist(List<HistoryBaseInfo> scenelist) {
        this.scenelist = scenelist;
    }

    /**
     * Static and with a no-argument constructor, so an entry can be created without an enclosing
     * DataSceneHistoryList instance.
     */
    public static class HistoryBaseInfo {
        private String result;
        private String sceneid;
        private String taskid;
        private String tasktime;

        public HistoryBaseInfo() {
        }

        public String getResult() {
            return this.result;
        }

        public String getSceneid() {
            return this.sceneid;
        }

        public String getTaskid() {
            return this.taskid;
        }

        public String getTasktime() {
            return this.tasktime;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setSceneid(String sceneid) {
            this.sceneid = sceneid;
        }

        public void setTaskid(String taskid) {
            this.taskid = taskid;
        }

        public void setTasktime(String tasktime) {
            this.tasktime = tasktime;
        }
    }
}
