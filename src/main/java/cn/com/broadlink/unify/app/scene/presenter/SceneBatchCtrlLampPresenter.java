/*
 * Turns a command JSON passed in an Intent extra into scene entries for a batch of endpoints, then
 * hands them to the attached view's edit page. intentDeviceCmdData reads the "INTENT_DATA" string.
 * Each element of its "cmds" array becomes a BLStdData whose params pair by index with
 * single-value lists taken from "vals". These are bundled under the JSON "name" into one
 * BLSceneContentInfo, and one serialized copy is made per endpoint. JSON and null-pointer failures
 * are caught, so the view still gets whatever list was built, which may be empty.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import android.content.Intent;

import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.scene.view.ISceneBatchCtrlLampMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.BLSceneContentInfo;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SceneBatchCtrlLampPresenter extends IBasePresenter<ISceneBatchCtrlLampMvpView> {

    private BLSceneDataManager mSceneDataManager;

    public SceneBatchCtrlLampPresenter(BLSceneDataManager sceneDataManager) {
        mSceneDataManager = sceneDataManager;
    }

    /**
     * Does nothing when either argument is null. Otherwise gotoEditPage is called whenever a view
     * is attached, even after a caught parse error.
     */
    public void intentDeviceCmdData(Intent intent, ArrayList<BLEndpointInfo> dataList) {
        if (intent != null && dataList != null) {
            String cmd = intent.getStringExtra("INTENT_DATA");
            BLLogUtils.i("onNewIntent cmd:" + cmd);
            ArrayList<SceneDevItemInfo> fsceneDevItemInfoList = new ArrayList<>();
            try {
                JSONObject jsonObject    = new JSONObject(cmd);
                // optJSONArray returns null when "cmds" is absent or not an array. The loop below
                // then throws a NullPointerException, which is caught, so no entries are built.
                JSONArray       cmdArray      = jsonObject.optJSONArray("cmds");
                String          name          = jsonObject.optString("name");
                BLSceneContentInfo lightSceneContentInfo = new BLSceneContentInfo();
                ArrayList<BLStdData> dataArrayList = new ArrayList<>();
                for (int i = 0; i < cmdArray.length(); i++) {
                    JSONObject oCmdItem = cmdArray.optJSONObject(i);
                    JSONArray  params   = oCmdItem.optJSONArray("params");
                    JSONArray  vals     = oCmdItem.optJSONArray("vals");

                    BLStdData item = new BLStdData();
                    // Param j pairs with vals element j. opt returns null past the end of vals, so
                    // a short vals array gives null values instead of failing. Example: params
                    // ["pwr","level"] with vals [1,50] gives params [pwr, level] and vals
                    // [[1],[50]].
                    for (int j = 0; j < params.length(); j++) {
                        item.getParams().add(params.getString(j));
                        ArrayList<BLStdData.Value> dataValueArrayList = new ArrayList<>();
                        BLStdData.Value<Object>      oValue                = new BLStdData.Value<>();
                        oValue.setVal(vals.opt(j));
                        dataValueArrayList.add(oValue);
                        item.getVals().add(dataValueArrayList);
                    }
                    dataArrayList.add(item);
                    // Name and list are set on every pass. The list is the same object each time,
                    // so the content ends up holding all commands. With an empty cmds array they
                    // are never set, and each entry carries content with no name or commands.
                    lightSceneContentInfo.setName(name);
                    lightSceneContentInfo.setCmdParamList(dataArrayList);
                }
                for (BLEndpointInfo deviceInfo : dataList) {
                    String endpointId = deviceInfo.getEndpointId();
                    String gatewayId  = deviceInfo.getGatewayId();

                    SceneDevItemInfo sceneDevItemInfo = new SceneDevItemInfo();
                    sceneDevItemInfo.setEndpointId(endpointId);
                    sceneDevItemInfo.setGatewayId(gatewayId);
                    // Every endpoint gets the same serialized content. Order counts from 0 in
                    // input order.
                    sceneDevItemInfo.setContent(JSON.toJSONString(lightSceneContentInfo));
                    sceneDevItemInfo.setOrder(fsceneDevItemInfoList.size());

                    fsceneDevItemInfoList.add(sceneDevItemInfo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            // Runs after the try block, so after a caught failure the view still gets the entries
            // added before it. That is none if the failure came while parsing commands.
            if (isViewAttached()) {
                getMvpView().gotoEditPage(fsceneDevItemInfoList);
            }
        }
    }
}
