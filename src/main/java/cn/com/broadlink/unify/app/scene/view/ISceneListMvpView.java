/*
 * View callbacks for the scene list: the scenes to show, execution progress and completion keyed
 * by scene id, and scene update results with their progress dialog.
 */
package cn.com.broadlink.unify.app.scene.view;

import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.scene.data.SceneExecuteTaskInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;

import java.util.List;

public interface ISceneListMvpView extends IBaseMvpView {

    BLProgressDialog showUpdateSceneDialog();

    void onExecuteChanged(String sceneId, SceneExecuteTaskInfo result);

    void onExecuteCompleted(String sceneId, boolean result);

    void onUpdateSceneSucc(BLSceneInfo sceneInfo);

    void onUpdateSceneFail();

    void refreshSceneList(List<BLSceneInfo> sceneList);
}

