/*
 * Callbacks a presenter makes to a scene-choice screen: loading has begun, the scenes once loaded,
 * and the family in use.
 */
package cn.com.broadlink.unify.app.widget.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;

import java.util.List;

public interface IWidgetSelectSceneMvpView extends IBaseMvpView {

    void onStartLoadData();

    void onLoadCompleted(List<BLSceneInfo> sceneInfos);

    void onFamily(BLFamilyInfo familyInfo);
}

