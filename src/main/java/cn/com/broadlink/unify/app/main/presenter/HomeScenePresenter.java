/*
 * Works out which lamp devices and rooms the home scene screen can offer, reading the current
 * device list from the HomeFamilyDataModel singleton. getLampEndpointInfos() filters that list
 * down to lamps by product profile category, and both public methods build on it.
 * getLampRoomInfos() turns the lamps into a room list headed by a synthetic "all" entry, and
 * isNeedAddLampOnAndOff() decides from how lamps spread across rooms whether lamp on and off
 * buttons should be added. Each call recomputes from the shared model.
 */
package cn.com.broadlink.unify.app.main.presenter;

import android.text.TextUtils;

import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.common.ConstantsMain;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HomeScenePresenter extends IBasePresenter {

    private BLEndpointDataManager  mEndpointDataManager;
    private BLRoomDataManager      mRoomDataManger;

    public HomeScenePresenter(BLEndpointDataManager endpointDataManager, BLRoomDataManager roomDataManager) {
        this.mEndpointDataManager = endpointDataManager;
        this.mRoomDataManger = roomDataManager;
    }

    /**
     * Keeps an endpoint only if a product profile exists for its product id, its category from the
     * profile's services is non-empty and listed in ConstantsMain.LAMPSRVS, and its device type
     * flag is not 2; input order is kept.
     */
    private List<BLEndpointInfo> getLampEndpointInfos() {
        List<String> lampSrvs = Arrays.asList(ConstantsMain.LAMPSRVS);
        // Copies the model's list so the loop iterates its own list rather than the shared one.
        List<BLEndpointInfo> endpointInfoList = new ArrayList<>(HomeFamilyDataModel.getInstance().getEndpointList());
        List<BLEndpointInfo> lampEndpointInfos = new ArrayList<>();
        for (BLEndpointInfo endpointInfo : endpointInfoList) {
            BLProductProfileInfo profileInfo = EndpointProfileTools.profileInfoByPid(endpointInfo.getProductId());

            if (profileInfo == null) {
                continue;
            }
            String category = EndpointProfileTools.getDevCategory(profileInfo.getSrvs());
            if (TextUtils.isEmpty(category) || !lampSrvs.contains(category)) {
                continue;
            }
            if (endpointInfo.getDevicetypeFlag() == 2) {
                continue;
            }
            lampEndpointInfos.add(endpointInfo);
        }
        return lampEndpointInfos;
    }

    /**
     * Rooms appear in the order their first lamp is met, each once by room id; lamps whose room id
     * resolves to no room are dropped.
     */
    public List<BLRoomInfo> getLampRoomInfos() {
        List<BLRoomInfo> roomInfos = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        List<BLEndpointInfo> lampEndpointInfos = getLampEndpointInfos();
        for (BLEndpointInfo endpointInfo : lampEndpointInfos) {
            BLRoomInfo roomInfo = mRoomDataManger.roomInfo(endpointInfo.getRoomId());
            if (roomInfo == null) {
                continue;
            }
            if (!ids.contains(roomInfo.getRoomid())) {
                roomInfos.add(roomInfo);
                ids.add(roomInfo.getRoomid());
            }
        }
        // The "all" entry with id ID_ALL_DEVICE is always inserted at index 0, so the result has
        // at least one element even with no lamps; for example lamps in rooms A, B, A give [all,
        // A, B].
        BLRoomInfo allRoomInfo = new BLRoomInfo();
        allRoomInfo.setName(BLMultiResourceFactory.text(R.string.plugin_room_manager_all));
        allRoomInfo.setRoomid("ID_ALL_DEVICE");
        roomInfos.add(0, allRoomInfo);
        return roomInfos;
    }

    public boolean isNeedAddLampOnAndOff() {
        Map<String, List<BLEndpointInfo>> directLightGroupMap = new HashMap<String, List<BLEndpointInfo>>();//分组
        List<BLEndpointInfo> lampEndpointInfos = getLampEndpointInfos();
        // With fewer than four lamps the map stays empty, so the method returns false without
        // grouping.
        if (lampEndpointInfos.size() >= 4) {
            for (BLEndpointInfo endpointInfo : lampEndpointInfos) {
                List<BLEndpointInfo> epListTemp = directLightGroupMap.get(endpointInfo.getRoomId());
                if (epListTemp == null) {
                    epListTemp = new ArrayList<>();
                }
                epListTemp.add(endpointInfo);
                directLightGroupMap.put(endpointInfo.getRoomId(), epListTemp);
            }
        }
        // For example four lamps in rooms A, A, B, B give two rooms with two lamps each and return
        // true; A, A, A, B give only one such room and return false.
        if (directLightGroupMap.size() >= 2) {
            int regroupNumber = 0;
            Set<Map.Entry<String, List<BLEndpointInfo>>> set = directLightGroupMap.entrySet();
            for (Map.Entry<String, List<BLEndpointInfo>> entry : set) {
                List<BLEndpointInfo> value = entry.getValue();
                if (value.size() >= 2) { //每个房间至少有2个灯才添加开灯与关灯按钮
                    regroupNumber++;
                }
                if (regroupNumber >= 2) { //所有房间中至少有2个房间有2个灯以上
                    return true;
                }
            }
        }
        return false;
    }
}
