/*
 * Keeps an in-memory picture of the current family for the home screen: the family record and
 * admin flag, IR devices, scenes, all endpoints, endpoints shared with the user, and the list of
 * rooms that hold devices. initFamilyData fills all of these from local caches in a fixed order.
 * The getters return the field lists themselves, and later refreshes clear and refill those same
 * lists, so callers that keep a reference see the new contents. initDBDeviceRoomList builds the
 * room tab list and also rebuilds roomDeviceMap, which getRoomEndpointList reads by room id.
 * getInstance offers one shared lazily built instance, but the public constructor also allows
 * separate ones.
 */
package cn.com.broadlink.unify.app.main.fragment;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI;
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.ircode.IRElectricTypes;
import cn.com.broadlink.unify.libs.ircode.db.DBIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFamilyDataModel {

    private BLFamilyInfo familyInfo;
    private BLFamilyDataManager mFamilyDataManager;
    private BLRoomDataManager mRoomDataManager;
    private BLEndpointDataManager mEndpointDataManager;
    private BLSceneDataManager mBLSceneDataManager;
    private List<BLEndpointInfo> endpointList = new ArrayList<>();
    private List<BLEndpointInfo> shardEndpointList = new ArrayList<>();
    /**
     * Maps a room id to that room's endpoints. It only gets entries for rooms with at least one
     * endpoint left after filtering, and initDBDeviceRoomList rebuilds it.
     */
    private HashMap<String, List<BLEndpointInfo>> roomDeviceMap = new HashMap<>();
    private List<BLSceneInfo> sceneList = new ArrayList<>();
    private List<BLRoomInfo> deviceRoomList = new ArrayList<>();
    private List<IRDeviceInfo> irDeviceList = new ArrayList<>();
    private boolean familyAdmin;
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    private static volatile HomeFamilyDataModel mInstance;

    public HomeFamilyDataModel() {
        mFamilyDataManager = new BLFamilyDataManager();
        mRoomDataManager = new BLRoomDataManager();
        mEndpointDataManager = new BLEndpointDataManager(new EndpointServiceAPI());
        mBLSceneDataManager = new BLSceneDataManager();
    }

    /**
     * Uses double-checked locking: the unlocked check skips the lock once the instance exists, and
     * the second check inside the lock stops two threads from both creating one.
     */
    public static HomeFamilyDataModel getInstance() {
        if (mInstance == null) {
            synchronized (HomeFamilyDataModel.class) {
                if (mInstance == null) {
                    mInstance = new HomeFamilyDataModel();
                }
            }
        }
        return mInstance;
    }

    private boolean hasShareDevice() {
        return !shardEndpointList.isEmpty();
    }

    /**
     * Reads every stored IR device. When the androidIREnable config flag is off, only devices
     * whose type passes IRElectricTypes.isRokuDevice are kept.
     */
    private List<IRDeviceInfo> initIrDevice() {
        ArrayList<IRDeviceInfo> devices = new ArrayList<>();
        //缓存读取数据
        List<IRDeviceInfo> allDevice = new DBIRCodeHelper().getAllIrDeviceInfo();

        if (AppFunctionConfigs.androidIREnable) {
            devices.addAll(allDevice);
        } else {
            for (IRDeviceInfo irDeviceInfo : allDevice) {
                if (IRElectricTypes.isRokuDevice(irDeviceInfo.getType())) {
                    devices.add(irDeviceInfo);
                }
            }
        }
        return devices;
    }

    public List<BLRoomInfo> getDeviceRoomList() {
        return deviceRoomList;
    }

    public List<BLEndpointInfo> getEndpointList() {
        return endpointList;
    }

    public BLFamilyInfo getFamilyInfo() {
        return familyInfo;
    }

    public List<IRDeviceInfo> getIrDeviceList() {
        return irDeviceList;
    }

    /**
     * For an id with no entry, such as "ID_ALL_DEVICE", which is never put into the map, a new
     * empty list comes back instead of null. A known id returns the live list held in the map.
     */
    public List<BLEndpointInfo> getRoomEndpointList(String roomId) {
        List<BLEndpointInfo> list = roomDeviceMap.get(roomId);
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public List<BLSceneInfo> getSceneList() {
        return sceneList;
    }

    public List<BLEndpointInfo> getShardEndpointList() {
        return shardEndpointList;
    }

    /**
     * Builds the ordered room tabs. Example: rooms A (2 devices), B (0) and C (1) give [A, C],
     * then [All, A, C]; with IR devices this becomes [IR, All, A, C]; with sharing enabled and
     * shared devices it becomes [IR, All, A, C, Share].
     */
    public List<BLRoomInfo> initDBDeviceRoomList(boolean isRemoveMultiControl) {

        // Cleared first so that a room that has become empty does not keep its old entry.
        roomDeviceMap.clear();
        ArrayList<BLRoomInfo> roomInfoList = new ArrayList<>();
        //缓存读取数据
        List<BLRoomInfo> roomInfos = mRoomDataManager.roomCacheList();
        for (BLRoomInfo roomInfo : roomInfos) {
            List<BLEndpointInfo> devices = mEndpointDataManager.endpointCacheListByRoom(roomInfo.getRoomid());
            // The multi-control filter runs before the emptiness check, so a room whose only
            // endpoints are removed by it is dropped from the tabs.
            if(isRemoveMultiControl){
                DeviceUtils.INSTANCE.removePanelMultiControl(devices);
            }
            if (!devices.isEmpty()) {
                roomDeviceMap.put(roomInfo.getRoomid(), devices);
                roomInfoList.add(roomInfo);
            }

        }
        if (!roomInfoList.isEmpty()) {
            BLRoomInfo roomInfo = new BLRoomInfo();
            roomInfo.setName(BLMultiResourceFactory.text(2131953484));
            roomInfo.setRoomid("ID_ALL_DEVICE");
            // With exactly one room, the All entry replaces that room instead of sitting beside
            // it, so the result is [All], not [All, A].
            if (roomInfoList.size() == 1) {
                roomInfoList.set(0, roomInfo);
            } else {
                roomInfoList.add(0, roomInfo);
            }
        }
        // Depends on irDeviceList already being loaded. The IR entry gets no room id, so
        // roomInfo(String) can never return it.
        if (!irDeviceList.isEmpty()) {
            BLRoomInfo roomInfo = new BLRoomInfo();
            roomInfo.setName(BLMultiResourceFactory.text(2131953358));
            roomInfoList.add(0, roomInfo);
        }

        // The share entry is appended last, and only when the sharing feature is enabled and
        // shardEndpointList is non-empty.
        if (AppFunctionConfigs.device.isDeviceShare()) {
            if (hasShareDevice()) {
                BLRoomInfo roomInfo = new BLRoomInfo();
                roomInfo.setName(BLMultiResourceFactory.text(2131952663));
                roomInfo.setRoomid("ID_SHARE_DEVICE");
                roomInfoList.add(roomInfo);
            }
        }

        return roomInfoList;
    }

    /**
     * Order matters: IR and shared devices are loaded before the room list, because
     * initDBDeviceRoomList reads irDeviceList and shardEndpointList. The method is synchronized on
     * this instance together with initSceneData. The getters are not synchronized.
     */
    public synchronized void initFamilyData() {

        // Looks up the family by the cached current family id. The admin flag is computed from
        // that record here and is not recomputed anywhere else.
        familyInfo = mFamilyDataManager.getFamilyDBHelper().getFamily(BLFamilyCacheHelper.curtFamilyID());
        familyAdmin = BLUserPermissions.isFamilyAdmin(familyInfo);

        irDeviceList.clear();
        irDeviceList.addAll(initIrDevice());
        initSceneData();
        endpointList.clear();
        endpointList.addAll(DeviceUtils.INSTANCE.getAllDeviceList());
        shardEndpointList.clear();
        shardEndpointList.addAll(mEndpointDataManager.getCacheShareDeviceList(BLAccountCacheHelper.userInfo().getUserId()));
        //缓存读取数据
        List<BLRoomInfo> roomInfo = initDBDeviceRoomList(false);
        deviceRoomList.clear();
        deviceRoomList.addAll(roomInfo);
    }

    /**
     * Synchronized on the same monitor as initFamilyData. Java locks are reentrant, so the nested
     * call from initFamilyData does not block.
     */
    public synchronized List<BLSceneInfo> initSceneData() {
        sceneList.clear();
        sceneList.addAll(mBLSceneDataManager.sceneCacheList());
        return sceneList;
    }

    public boolean isFamilyAdmin() {
        return familyAdmin;
    }

    /**
     * Searches deviceRoomList linearly and returns null when nothing matches. Entries with a null
     * room id, such as the IR tab, are skipped.
     */
    public BLRoomInfo roomInfo(String roomId) {

        for (BLRoomInfo roomInfo : deviceRoomList) {
            if (roomInfo.getRoomid() != null && roomInfo.getRoomid().equals(roomId)) {
                return roomInfo;
            }
        }
        return null;
    }

    /**
     * Replaces only the record; familyAdmin keeps the value computed by the last initFamilyData.
     */
    public void setFamilyInfo(BLFamilyInfo familyInfo) {
        this.familyInfo = familyInfo;
    }
}
