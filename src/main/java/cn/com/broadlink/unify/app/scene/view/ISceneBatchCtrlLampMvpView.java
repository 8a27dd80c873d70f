/*
 * View callback that receives a list of scene device items to open for editing.
 */
package cn.com.broadlink.unify.app.scene.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;

import java.util.ArrayList;

public interface ISceneBatchCtrlLampMvpView extends IBaseMvpView {

    void gotoEditPage(ArrayList<SceneDevItemInfo> itemList);
}
