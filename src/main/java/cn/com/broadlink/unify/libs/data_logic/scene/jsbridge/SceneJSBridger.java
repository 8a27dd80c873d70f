/*
 * Answers the H5 bridge's scene list request by turning the cached scenes into
 * {"scenes":[{"id","name","icon"},...]}.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.jsbridge;

import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.h5_bridge.ISceneJSBridger;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SceneJSBridger implements ISceneJSBridger {

    private BLSceneDataManager mSceneDataManager = new BLSceneDataManager();

    @Override
    public String sceneList() {
        List<BLSceneInfo> sceneInfoList = mSceneDataManager.sceneCacheList();
        JSONObject jsonObject = new JSONObject();
        // A null cache yields "{}".
        if (sceneInfoList != null) {
            try {
                JSONArray jsonArray = new JSONArray();
                for (BLSceneInfo sceneInfo : sceneInfoList) {
                    JSONObject sceneJson = new JSONObject();
                    sceneJson.put("id", sceneInfo.getSceneId());
                    sceneJson.put("name", sceneInfo.getFriendlyName());
                    sceneJson.put("icon", sceneInfo.getIcon());
                    jsonArray.put(sceneJson);
                }
                // If a JSONException occurs while building an entry, "scenes" is never added and
                // the result is also "{}".
                jsonObject.put("scenes", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject.toString();
    }
}
