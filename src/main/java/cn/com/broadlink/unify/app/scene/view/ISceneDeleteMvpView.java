/*
 * View for deleting a scene: it supplies the progress dialog and learns which scene was deleted.
 */
package cn.com.broadlink.unify.app.scene.view;

import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;

public interface ISceneDeleteMvpView extends IBaseMvpView {

    void onDeleteSuccess(BLSceneInfo bLSceneInfo);

    BLProgressDialog deleteProgressDialog();
}

