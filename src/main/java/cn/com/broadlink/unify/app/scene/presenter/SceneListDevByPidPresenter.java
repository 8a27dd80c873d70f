/*
 * Collects the cached endpoints for each given product id and hands the combined list to the
 * attached view. Results follow the order of pidList, and a repeated id adds its endpoints again.
 * An empty pidList yields an empty list, which is still passed to the view.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import cn.com.broadlink.unify.app.scene.view.ISceneListDevByPidMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import java.util.ArrayList;

public class SceneListDevByPidPresenter extends IBasePresenter<ISceneListDevByPidMvpView> {

    private BLEndpointDataManager mDataManager;

    public SceneListDevByPidPresenter(BLEndpointDataManager dataManager) {

        this.mDataManager = dataManager;
    }

    public void loadDevListByPid(ArrayList<String> pidList) {
        ArrayList<BLEndpointInfo> list = new ArrayList<>();
        for(String pid : pidList)
        {
            list.addAll(mDataManager.endpointCacheListForPid(pid));
        }
        if(isViewAttached()) {
            getMvpView().refreshData(list);
        }
    }
}
