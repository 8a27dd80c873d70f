/*
 * Holds a single DataSceneInfo for an add-or-modify scene request. sceneInfo stays null until
 * setSceneInfo is called.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.service.data;

public class ParamAddOrModifyScene {

    private DataSceneInfo sceneInfo;

    public ParamAddOrModifyScene() {
    }

    public DataSceneInfo getSceneInfo() {
        return sceneInfo;
    }

    public void setSceneInfo(DataSceneInfo sceneInfo) {
        this.sceneInfo = sceneInfo;
    }
}
