/*
 * Supplies GroupDeviceListSelectPresenter instances from two providers, one for the endpoint data
 * manager and one for the room data manager. Each get() call builds a new presenter. The static
 * helpers either wrap the two providers in a new factory or build a presenter directly from
 * managers already in hand.
 */
package cn.com.broadlink.unify.app.device_group.presenter;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

import javax.inject.Provider;

public final class GroupDeviceListSelectPresenter_Factory implements Provider<GroupDeviceListSelectPresenter> {
  private final Provider<BLEndpointDataManager> endpointDataManagerProvider;

  private final Provider<BLRoomDataManager> roomDataManagerProvider;

  public GroupDeviceListSelectPresenter_Factory(Provider<BLEndpointDataManager> endpointDataManagerProvider, Provider<BLRoomDataManager> roomDataManagerProvider) {
    this.endpointDataManagerProvider = endpointDataManagerProvider;
    this.roomDataManagerProvider = roomDataManagerProvider;
  }

  @Override
  public GroupDeviceListSelectPresenter get() {
    // Both providers are queried on every get(), so whether the managers are shared depends on how
    // those providers are bound.
    return newGroupDeviceListSelectPresenter(endpointDataManagerProvider.get(), roomDataManagerProvider.get());
  }

  public static GroupDeviceListSelectPresenter_Factory create(
      Provider<BLEndpointDataManager> endpointDataManagerProvider,
      Provider<BLRoomDataManager> roomDataManagerProvider) {
    return new GroupDeviceListSelectPresenter_Factory(endpointDataManagerProvider, roomDataManagerProvider);
  }

  public static GroupDeviceListSelectPresenter newGroupDeviceListSelectPresenter(BLEndpointDataManager endpointDataManager,
      BLRoomDataManager roomDataManager) {
    return new GroupDeviceListSelectPresenter(endpointDataManager, roomDataManager);
  }
}
