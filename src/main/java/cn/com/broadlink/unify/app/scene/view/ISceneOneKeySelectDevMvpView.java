/*
 * View for the one-key scene device choice: it supplies a progress dialog, receives the rows of
 * room headers and devices, and an icon path.
 */
package cn.com.broadlink.unify.app.scene.view;

import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.scene.model.data.SceneOneKeySelectData;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

import java.util.List;

public interface ISceneOneKeySelectDevMvpView extends IBaseMvpView {

    BLProgressDialog getProgressDialog();

    void updateView(List<SceneOneKeySelectData> datas);

    void iconPath(String iconPath);
}

