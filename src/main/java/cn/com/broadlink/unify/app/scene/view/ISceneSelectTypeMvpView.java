/*
 * View callback that SceneSelectTypePresenter calls with the scene templates read from its asset.
 */
package cn.com.broadlink.unify.app.scene.view;

import cn.com.broadlink.unify.app.scene.common.SceneDescriptionInfo;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

import java.util.List;

public interface ISceneSelectTypeMvpView extends IBaseMvpView {

    void updateView(List<SceneDescriptionInfo> sceneDescriptionInfos);
}

