/*
 * View callback that receives a list of endpoints to show.
 */
package cn.com.broadlink.unify.app.scene.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import java.util.List;

public interface ISceneListDevByPidMvpView extends IBaseMvpView {

    void refreshData(List<BLEndpointInfo> list);
}

