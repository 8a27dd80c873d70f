/*
 * View callbacks for editing a scene: show the scene with its device items, report save success or
 * failure, supply the save progress dialog and select a device by position.
 */
package cn.com.broadlink.unify.app.scene.view;

import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;

import java.util.List;

public interface ISceneEditMvpView extends IBaseMvpView {

    void refreshSceneData(BLSceneInfo bLSceneInfo, List<SceneDevItemInfo> itemList);

    void saveSceneFail();

    BLProgressDialog saveSceneProgressDialog();

    void saveSceneSuccess();

    void selectDev(int position);
}

