/*
 * Extends BaseResult with a total count and a list of SceneExecuteTaskInfo details.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.service.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.libs.data_logic.scene.data.SceneExecuteTaskInfo;

import java.util.ArrayList;
import java.util.List;

public class ResultSceneHistoryDetailList extends BaseResult {

    /**
     * Set separately from scenedetail, so nothing keeps it equal to scenedetail.size(); for
     * example, a total of 40 can sit beside a list of 10.
     */
    private int total;
    private List<SceneExecuteTaskInfo> scenedetail = new ArrayList<>();

    public ResultSceneHistoryDetailList() {
    }

    public List<SceneExecuteTaskInfo> getScenedetail() {
        return this.scenedetail;
    }

    public int getTotal() {
        return this.total;
    }

    public void setScenedetail(List<SceneExecuteTaskInfo> scenedetail) {
        this.scenedetail = scenedetail;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
