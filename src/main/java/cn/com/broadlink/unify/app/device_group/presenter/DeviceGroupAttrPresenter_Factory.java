/*
 * Dagger provider that builds a DeviceGroupAttrPresenter from two providers, one for the room data
 * manager and one for the endpoint data manager.
 */
package cn.com.broadlink.unify.app.device_group.presenter;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import javax.inject.Provider;

public final class DeviceGroupAttrPresenter_Factory implements Provider {
  private final Provider roomDataManagerProvider;

  private final Provider endpointDataManagerProvider;

  public DeviceGroupAttrPresenter_Factory(
      Provider roomDataManagerProvider,
      Provider endpointDataManagerProvider) {
    this.roomDataManagerProvider = roomDataManagerProvider;
    this.endpointDataManagerProvider = endpointDataManagerProvider;
  }

  @Override
  public DeviceGroupAttrPresenter get() {
    return newDeviceGroupAttrPresenter(
        (BLRoomDataManager) roomDataManagerProvider.get(),
        (BLEndpointDataManager) endpointDataManagerProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static DeviceGroupAttrPresenter_Factory create(
      Provider roomDataManagerProvider,
      Provider endpointDataManagerProvider) {
    return new DeviceGroupAttrPresenter_Factory(roomDataManagerProvider, endpointDataManagerProvider);
  }

  /**
   * Builds a presenter directly from ready manager instances, without going through the providers.
   */
  public static DeviceGroupAttrPresenter newDeviceGroupAttrPresenter(
      BLRoomDataManager roomDataManager, BLEndpointDataManager endpointDataManger) {
    return new DeviceGroupAttrPresenter(roomDataManager, endpointDataManger);
  }
}
