/*
 * Provider that builds a new RoomInfoPresenter on each get from the objects its two wrapped
 * providers yield, cast to BLEndpointDataManager and BLRoomDataManager; create wraps two providers
 * and newRoomInfoPresenter builds directly from given managers.
 */
package cn.com.broadlink.unify.app.family.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

public final class RoomInfoPresenter_Factory implements Provider {
  private final Provider endpointDataManagerProvider;

  private final Provider roomDataManagerProvider;

  public RoomInfoPresenter_Factory(
      Provider endpointDataManagerProvider,
      Provider roomDataManagerProvider) {
    this.endpointDataManagerProvider = endpointDataManagerProvider;
    this.roomDataManagerProvider = roomDataManagerProvider;
  }

  @Override
  public RoomInfoPresenter get() {
    // The endpoint provider comes first, matching the constructor's order. Both wrapped providers
    // are read on every get, so each presenter gets whatever instances they hand out at that
    // moment.
    return new RoomInfoPresenter((BLEndpointDataManager) endpointDataManagerProvider.get(),
        (BLRoomDataManager) roomDataManagerProvider.get());
  }

  public static RoomInfoPresenter_Factory create(
      Provider endpointDataManagerProvider,
      Provider roomDataManagerProvider) {
    return new RoomInfoPresenter_Factory(endpointDataManagerProvider, roomDataManagerProvider);
  }

  public static RoomInfoPresenter newRoomInfoPresenter(BLEndpointDataManager BLEndpointDataManager,
      BLRoomDataManager BLRoomDataManager) {
    return new RoomInfoPresenter(BLEndpointDataManager, BLRoomDataManager);
  }
}
