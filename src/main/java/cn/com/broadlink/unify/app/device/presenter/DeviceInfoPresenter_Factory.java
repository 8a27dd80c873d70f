/*
 * Supplies DeviceInfoPresenter instances through javax.inject Provider, taking the endpoint and
 * room data managers from two providers.
 */
package cn.com.broadlink.unify.app.device.presenter;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved managers, so each get() resolves both again.
 */
public final class DeviceInfoPresenter_Factory implements Provider<DeviceInfoPresenter> {
  private final Provider<BLEndpointDataManager> endpointDataManagerProvider;

  private final Provider<BLRoomDataManager> roomDataManagerProvider;

  public DeviceInfoPresenter_Factory(Provider<BLEndpointDataManager> endpointDataManagerProvider,
      Provider<BLRoomDataManager> roomDataManagerProvider) {
    this.endpointDataManagerProvider = endpointDataManagerProvider;
    this.roomDataManagerProvider = roomDataManagerProvider;
  }

  /**
   * Returns a new presenter on every call, never a cached one.
   */
  @Override
  public DeviceInfoPresenter get() {
    return newDeviceInfoPresenter(endpointDataManagerProvider.get(), roomDataManagerProvider.get());
  }

  public static DeviceInfoPresenter_Factory create(
      Provider<BLEndpointDataManager> endpointDataManagerProvider,
      Provider<BLRoomDataManager> roomDataManagerProvider) {
    return new DeviceInfoPresenter_Factory(endpointDataManagerProvider, roomDataManagerProvider);
  }

  /**
   * Builds a presenter directly from managers already resolved; get() goes through it too.
   */
  public static DeviceInfoPresenter newDeviceInfoPresenter(BLEndpointDataManager endpointDataManager,
      BLRoomDataManager roomDataManager) {
    return new DeviceInfoPresenter(endpointDataManager, roomDataManager);
  }
}
