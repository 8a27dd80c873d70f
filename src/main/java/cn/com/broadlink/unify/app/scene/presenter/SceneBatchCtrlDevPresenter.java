/*
 * Builds scene entries that switch a batch of endpoints all on or all off. parseSceneInfo makes
 * one BLStdData holding the param "pwr" with value 1 or 0. It wraps that in a BLSceneContentInfo
 * named with a localized text, then serializes it with fastjson once per endpoint. Each resulting
 * entry is tagged with its position in the batch.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.unify.app.scene.view.ISceneBatchCtrlDevMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.BLSceneContentInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

public class SceneBatchCtrlDevPresenter extends IBasePresenter<ISceneBatchCtrlDevMvpView> {

    private BLSceneDataManager mSceneDataManager;

    public SceneBatchCtrlDevPresenter(BLSceneDataManager sceneDataManager) {
        mSceneDataManager = sceneDataManager;
    }

    /**
     * Returns one entry per endpoint, in input order, and endpointInfos must not be null. An empty
     * list gives an empty result. Example: isAllOn true with three endpoints gives three entries
     * with orders 0, 1, 2, each holding pwr set to 1.
     */
    public ArrayList<SceneDevItemInfo> parseSceneInfo(ArrayList<BLEndpointInfo> endpointInfos, boolean isAllOn) {
        ArrayList<BLStdData>   dataList         = new ArrayList<>();
        BLStdData              permissionsData = new BLStdData();
        permissionsData.getParams().add("pwr");
        ArrayList<BLStdData.Value> values = new ArrayList<>();
        BLStdData.Value<Object>    oValue = new BLStdData.Value<>();
        oValue.setVal(isAllOn ? 1 : 0);
        values.add(oValue);
        // Each param has its own list of values, so the param at index 0 pairs with the value list
        // at index 0 of vals.
        permissionsData.getVals().add(values);
        dataList.add(permissionsData);

        BLSceneContentInfo sceneContentInfo = new BLSceneContentInfo();
        sceneContentInfo.setName(isAllOn ? BLMultiResourceFactory.text(2131953973) : BLMultiResourceFactory.text(
                2131953972));
        sceneContentInfo.setCmdParamList(dataList);

        ArrayList<SceneDevItemInfo> fsceneDevItemInfoList = new ArrayList<>();
        for (BLEndpointInfo endpointInfo : endpointInfos) {
            SceneDevItemInfo sceneDevItemInfo = new SceneDevItemInfo();
            sceneDevItemInfo.setEndpointId(endpointInfo.getEndpointId());
            sceneDevItemInfo.setGatewayId(endpointInfo.getGatewayId());
            // Serialized inside the loop, but every entry gets identical JSON because
            // sceneContentInfo does not change between passes.
            sceneDevItemInfo.setContent(JSON.toJSONString(sceneContentInfo));
            // The list size before adding gives consecutive orders starting at 0.
            sceneDevItemInfo.setOrder(fsceneDevItemInfoList.size());
            fsceneDevItemInfoList.add(sceneDevItemInfo);
        }

        return fsceneDevItemInfoList;
    }
}
