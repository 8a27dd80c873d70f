/*
 * Holds a group name and a list of scene categories.
 */
package cn.com.broadlink.unify.app.scene.model.data;

import cn.com.broadlink.unify.libs.data_logic.scene.service.data.SceneClassifyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The scene categories that share one tag.
 */
public class BLSceneGroup {
    private String name;
    /**
     * The list is final and never replaced; callers fill it through the reference getCategoryList
     * returns.
     */
    private final List<SceneClassifyInfo> categoryList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SceneClassifyInfo> getCategoryList() {
        return categoryList;
    }
}
