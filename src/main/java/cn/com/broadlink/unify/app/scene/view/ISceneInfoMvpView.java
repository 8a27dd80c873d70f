/*
 * View callbacks for one scene's start and cancel outcomes and its update, with the dialog shown
 * during the update.
 */
package cn.com.broadlink.unify.app.scene.view;

import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface ISceneInfoMvpView extends IBaseMvpView {

    void onStartExecFail();

    void onCancelFail();

    void onCancelComplete();

    BLProgressDialog showUpdateDialog();

    void onUpdateSceneSucc();

    void onUpdateSceneFail();
}
