/*
 * View callbacks for reordering the scene list: the initial scenes, the progress dialog while
 * saving, and sort success.
 */
package cn.com.broadlink.unify.app.scene.view;

import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;

import java.util.List;

public interface ISceneListEditMvpView extends IBaseMvpView {

    BLProgressDialog saveProgressDialog();

    void onInitResult(List<BLSceneInfo> data);

    void onSortSuccess();
}

