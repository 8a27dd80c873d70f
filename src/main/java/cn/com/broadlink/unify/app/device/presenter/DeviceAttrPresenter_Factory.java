package cn.com.broadlink.unify.app.device.presenter;

import b4.a_2;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

/**
 * Builds DeviceAttrPresenter from providers of its two data managers.
 */
public final class DeviceAttrPresenter_Factory implements a_2<DeviceAttrPresenter> {

    private final a_2<BLEndpointDataManager> dataManagerProvider;

    private final a_2<BLRoomDataManager> roomDataManagerProvider;

    public DeviceAttrPresenter_Factory(a_2<BLEndpointDataManager> dataManagerProvider, a_2<BLRoomDataManager> roomDataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.roomDataManagerProvider = roomDataManagerProvider;
    }

    public static DeviceAttrPresenter_Factory create(a_2<BLEndpointDataManager> dataManagerProvider, a_2<BLRoomDataManager> roomDataManagerProvider) {
        return new DeviceAttrPresenter_Factory(dataManagerProvider, roomDataManagerProvider);
    }

    /**
     * Builds a presenter directly from ready instances, bypassing the providers.
     */
    public static DeviceAttrPresenter newDeviceAttrPresenter(BLEndpointDataManager dataManager, BLRoomDataManager roomDataManager) {
        return new DeviceAttrPresenter(dataManager, roomDataManager);
    }

    @Override
    public DeviceAttrPresenter get() {
        // Each call makes a new presenter and asks both providers again. Nothing is cached here.
        return new DeviceAttrPresenter(dataManagerProvider.get(), roomDataManagerProvider.get());
    }

}
