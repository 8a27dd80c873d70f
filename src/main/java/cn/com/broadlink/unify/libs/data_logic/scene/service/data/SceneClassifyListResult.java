/*
 * Extends BaseResult with a list of SceneClassifyInfo entries. The list starts empty and is
 * replaced as a whole by setSceneclassifylist.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.service.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class SceneClassifyListResult extends BaseResult {

    /**
     * SceneClassifyInfo is resolved from this same package, since no import names it.
     */
    private List<SceneClassifyInfo> sceneclassifylist = new ArrayList<>();

    public SceneClassifyListResult() {
    }

    public List<SceneClassifyInfo> getSceneclassifylist() {
        return this.sceneclassifylist;
    }

    public void setSceneclassifylist(List<SceneClassifyInfo> sceneclassifylist) {
        this.sceneclassifylist = sceneclassifylist;
    }
}
