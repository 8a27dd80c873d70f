/*
 * Supplies DeviceAttrPresenter instances through javax.inject Provider. create wraps the two
 * data-manager providers. get builds a presenter from both, fetching each manager at call time.
 * newDeviceAttrPresenter builds one directly from ready instances.
 */
package cn.com.broadlink.unify.app.device.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

public final class DeviceAttrPresenter_Factory implements Provider<DeviceAttrPresenter> {

    private final Provider<BLEndpointDataManager> dataManagerProvider;

    private final Provider<BLRoomDataManager> roomDataManagerProvider;

    public DeviceAttrPresenter_Factory(Provider<BLEndpointDataManager> dataManagerProvider, Provider<BLRoomDataManager> roomDataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.roomDataManagerProvider = roomDataManagerProvider;
    }

    public static DeviceAttrPresenter_Factory create(Provider<BLEndpointDataManager> dataManagerProvider, Provider<BLRoomDataManager> roomDataManagerProvider) {
        return new DeviceAttrPresenter_Factory(dataManagerProvider, roomDataManagerProvider);
    }

    public static DeviceAttrPresenter newDeviceAttrPresenter(BLEndpointDataManager dataManager, BLRoomDataManager roomDataManager) {
        return new DeviceAttrPresenter(dataManager, roomDataManager);
    }

    @Override
    public DeviceAttrPresenter get() {
        // Every call constructs a new presenter; nothing is cached here, so any sharing must come
        // from the caller.
        return new DeviceAttrPresenter(dataManagerProvider.get(), roomDataManagerProvider.get());
    }

}
