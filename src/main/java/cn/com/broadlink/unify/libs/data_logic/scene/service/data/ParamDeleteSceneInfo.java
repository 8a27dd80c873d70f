/*
 * Request body listing the scenes to delete, each one named only by its sceneId.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.service.data;

import java.util.ArrayList;
import java.util.List;

public class ParamDeleteSceneInfo {

    /**
     * Starts as an empty list, so entries can be added without a null check. The setter replaces
     * it with the caller's list, which may be null.
     */
    private List<DeleteSceneInfo> sceneList = new ArrayList<>();

    public List<DeleteSceneInfo> getSceneList() {
        return sceneList;
    }

    public void setSceneList(List<DeleteSceneInfo> sceneList) {
        this.sceneList = sceneList;
    }

    public static class DeleteSceneInfo {

        private String sceneId;

        public String getSceneId() {
            return sceneId;
        }

        public void setSceneId(String sceneId) {
            this.sceneId = sceneId;
        }
    }
}
