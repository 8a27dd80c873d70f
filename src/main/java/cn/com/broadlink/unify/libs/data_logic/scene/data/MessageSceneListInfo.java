/*
 * Pairs a list of scenes with an int status so both travel together as one object; the fields are
 * only stored and returned.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.data;

import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;

import java.util.List;

public class MessageSceneListInfo {

    private List<BLSceneInfo> sceneList;
    /**
     * Package access, so code in this package can change status directly without calling
     * setStatus.
     */
    int status;

    public MessageSceneListInfo(final List<BLSceneInfo> sceneList, final int status) {
        this.sceneList = sceneList;
        this.status = status;
    }

    public List<BLSceneInfo> getSceneList() {
        return sceneList;
    }

    public int getStatus() {
        return status;
    }

    public void setSceneList(final List<BLSceneInfo> sceneList) {
        this.sceneList = sceneList;
    }

    public void setStatus(final int status) {
        this.status = status;
    }
}
