/*
 * Wraps a list of DataSceneInfo scenes, which starts empty and can be replaced by setScenes,
 * including with null.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.service.data;

import java.util.ArrayList;
import java.util.List;

public class DataSceneList {
    private List<DataSceneInfo> scenes = new ArrayList<>();

    public List<DataSceneInfo> getScenes() {
        return this.scenes;
    }

    public void setScenes(List<DataSceneInfo> scenes) {
        this.scenes = scenes;
    }
}
