/*
 * View callback that receives scene category groups, each a name with its categories, to show.
 */
package cn.com.broadlink.unify.app.scene.view;

import cn.com.broadlink.unify.app.scene.model.data.BLSceneGroup;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

import java.util.List;

public interface ISceneCatListMvpView extends IBaseMvpView {

    void refreshCatList(List<BLSceneGroup> categoryGroups);
}

