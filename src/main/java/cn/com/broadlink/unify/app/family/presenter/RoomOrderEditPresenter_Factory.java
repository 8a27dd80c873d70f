/*
 * Provider that makes a new RoomOrderEditPresenter on each get from the objects its two wrapped
 * providers yield; create wraps two providers and newRoomOrderEditPresenter builds directly from
 * given managers.
 */
package cn.com.broadlink.unify.app.family.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

public final class RoomOrderEditPresenter_Factory implements Provider {
  private final Provider roomDataManagerProvider;

  private final Provider endpointDataManagerProvider;

  public RoomOrderEditPresenter_Factory(Provider roomDataManagerProvider,
      Provider endpointDataManagerProvider) {
    this.roomDataManagerProvider = roomDataManagerProvider;
    this.endpointDataManagerProvider = endpointDataManagerProvider;
  }

  @Override
  public RoomOrderEditPresenter get() {
    // The room manager comes first, then the endpoint manager, which is the constructor's order
    // and the reverse of RoomInfoPresenter_Factory. Each object is cast, so a provider yielding
    // another type throws ClassCastException.
    return new RoomOrderEditPresenter((BLRoomDataManager) roomDataManagerProvider.get(),
        (BLEndpointDataManager) endpointDataManagerProvider.get());
  }

  public static RoomOrderEditPresenter_Factory create(
      Provider roomDataManagerProvider,
      Provider endpointDataManagerProvider) {
    return new RoomOrderEditPresenter_Factory(roomDataManagerProvider, endpointDataManagerProvider);
  }

  public static RoomOrderEditPresenter newRoomOrderEditPresenter(BLRoomDataManager BLRoomDataManager,
      BLEndpointDataManager endpointDataManager) {
    return new RoomOrderEditPresenter(BLRoomDataManager, endpointDataManager);
  }
}
