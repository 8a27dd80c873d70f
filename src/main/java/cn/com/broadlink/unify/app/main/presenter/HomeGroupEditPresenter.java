/*
 * Loads the cached endpoints, turns them into DeviceGroupInfo entries through DeviceGroupHelper,
 * and hands that list to the view. The group list is built even when no view is attached, but only
 * an attached view receives it.
 */
package cn.com.broadlink.unify.app.main.presenter;

import cn.com.broadlink.unify.app.main.common.data.DeviceGroupInfo;
import cn.com.broadlink.unify.app.main.view.IHomeGroupEditMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import java.util.List;

public class HomeGroupEditPresenter extends IBasePresenter<IHomeGroupEditMvpView> {

    private BLEndpointDataManager mEndpointDataManager;

    public HomeGroupEditPresenter(BLEndpointDataManager endpointDataManager) {
        mEndpointDataManager = endpointDataManager;
    }

    public void initData() {
        List<BLEndpointInfo> deviceList = mEndpointDataManager.endpointCacheList();
        List<DeviceGroupInfo> group = DeviceGroupHelper.getInstance().deviceGroupList(deviceList);

        if (isViewAttached()) {
            getMvpView().onRefresGroupList(group);
        }
    }
}
