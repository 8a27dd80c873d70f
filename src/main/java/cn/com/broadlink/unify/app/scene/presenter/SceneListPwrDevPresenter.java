/*
 * Builds the list of devices, grouped by room, whose product profile passes
 * EndpointProfileTools.supportFunction for "pwr", and pushes the groups to the view. Rooms and
 * their endpoints come from the room and endpoint cache managers. All work runs synchronously on
 * the calling thread.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import cn.com.broadlink.unify.app.scene.model.data.BLGroupList;
import cn.com.broadlink.unify.app.scene.view.ISceneListPwrDevMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

import java.util.ArrayList;
import java.util.List;

public class SceneListPwrDevPresenter extends IBasePresenter<ISceneListPwrDevMvpView> {

    private BLEndpointDataManager mDataManager;
    private BLRoomDataManager mRoomDataManager;

    public SceneListPwrDevPresenter(BLEndpointDataManager dataManager, BLRoomDataManager roomDataManager) {
        this.mDataManager = dataManager;
        this.mRoomDataManager = roomDataManager;
    }

    public void loadAllDevSupportPwr() {
        // Group order follows the order of roomCacheList, and within a group endpoints keep the
        // order returned for that room.
        List<BLRoomInfo> list = mRoomDataManager.roomCacheList();
        ArrayList<BLGroupList<BLEndpointInfo>> groups = new ArrayList<>();
        for (BLRoomInfo roomInfo: list) {
            List<BLEndpointInfo> epList = mDataManager.endpointCacheListByRoom(roomInfo.getRoomid());
            ArrayList<BLEndpointInfo> items = new ArrayList<>();
            for(BLEndpointInfo info : epList) {
                // The profile is looked up by endpoint id through profileInfoByDid, not by product
                // id.
                BLProductProfileInfo productProfileInfo = EndpointProfileTools.profileInfoByDid(info.getEndpointId());
                // Only the first suid's interfaces are checked, and the profile must contain at
                // least one suid. Endpoints without a profile or suid are skipped.
                if(EndpointProfileTools.supportFunction(productProfileInfo, "pwr")) {
                    items.add(info);
                }
            }
            // Rooms with no matching endpoint get no group, so an empty groups list means no room
            // has a matching device; the view is still refreshed with it.
            if(items.size() != 0) {
                BLGroupList<BLEndpointInfo> group = new BLGroupList<>();
                group.setName(roomInfo.getName());
                group.setList(items);
                groups.add(group);
            }
        }
        if(isViewAttached()) {
            getMvpView().refreshData(groups);
        }

    }
}
