/*
 * View callbacks for saving and deleting a scene, each with its own progress dialog.
 */
package cn.com.broadlink.unify.app.scene.view;

import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface IScenePropertyMvpView extends IBaseMvpView {

    void onSaveSucc();

    BLProgressDialog saveProgressDialog();

    void onDelSucc();

    BLProgressDialog deleteProgressDialog();
}

