/*
 * Marker view interface that adds no methods to IBaseMvpView.
 */
package cn.com.broadlink.unify.app.scene.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface ISceneBatchCtrlDevMvpView extends IBaseMvpView {
}
