/*
 * Pairs an AdapterDataType row tag with an optional BLSceneInfo, so one adapter list can mix title
 * rows and scene rows.
 */
package cn.com.broadlink.unify.app.widget.activity.data;

import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;

public class SceneSelectData {
    private AdapterDataType type;
    private BLSceneInfo     sceneInfo;

    /**
     * sceneInfo stays null here until setSceneInfo is called.
     */
    public SceneSelectData(AdapterDataType type) {
        setType(type);
    }

    public SceneSelectData(AdapterDataType type, BLSceneInfo sceneInfo) {
        setType(type);
        setSceneInfo(sceneInfo);
    }

    public BLSceneInfo getSceneInfo() {
        return sceneInfo;
    }

    public AdapterDataType getType() {
        return type;
    }

    public void setSceneInfo(BLSceneInfo sceneInfo) {
        this.sceneInfo = sceneInfo;
    }

    public void setType(AdapterDataType type) {
        this.type = type;
    }
}
