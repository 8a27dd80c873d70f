/*
 * Supplies GroupTypePresenter instances for dependency injection, each one built from the endpoint
 * and room data managers that two providers return.
 */
package cn.com.broadlink.unify.app.device_group.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

public final class GroupTypePresenter_Factory implements Provider {
  private final Provider endpointDataManagerProvider;

  private final Provider roomDataManagerProvider;

  public GroupTypePresenter_Factory(Provider endpointDataManagerProvider,
      Provider roomDataManagerProvider) {
    this.endpointDataManagerProvider = endpointDataManagerProvider;
    this.roomDataManagerProvider = roomDataManagerProvider;
  }

  /**
   * Static creation path that is equivalent to calling the constructor.
   */
  public static GroupTypePresenter_Factory create(
      Provider endpointDataManagerProvider,
      Provider roomDataManagerProvider) {
    return new GroupTypePresenter_Factory(endpointDataManagerProvider, roomDataManagerProvider);
  }

  /**
   * Builds a presenter directly from managers that are already resolved, bypassing the providers.
   */
  public static GroupTypePresenter newGroupTypePresenter(BLEndpointDataManager bLEndpointDataManger, BLRoomDataManager bLRoomDataManager) {
    return new GroupTypePresenter(bLEndpointDataManger, bLRoomDataManager);
  }

  @Override
  public GroupTypePresenter get() {
    // Each call asks both providers again and returns a new presenter; the casts fail if a
    // provider yields another type.
    return new GroupTypePresenter((BLEndpointDataManager) endpointDataManagerProvider.get(),
        (BLRoomDataManager) roomDataManagerProvider.get());
  }
}
