package cn.com.broadlink.unify.libs.data_logic.scene.service.data;

/**
 * The id the server gives a newly created scene.
 */
public class DataSceneId {

    private String sceneId;

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }
}
