/*
 * Supplies RoomAddPresenter instances from a provider of BLRoomDataManager, so injection can build
 * the presenter through get or the static helpers.
 */
package cn.com.broadlink.unify.app.product.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

public final class RoomAddPresenter_Factory implements Provider {
  private final Provider roomDataManagerProvider;

  public RoomAddPresenter_Factory(Provider roomDataManagerProvider) {
    this.roomDataManagerProvider = roomDataManagerProvider;
  }

  @Override
  public RoomAddPresenter get() {
    // Each call builds a new presenter, casting the untyped provider's value to BLRoomDataManager.
    return newRoomAddPresenter((BLRoomDataManager) roomDataManagerProvider.get());
  }

  public static RoomAddPresenter_Factory create(
      Provider roomDataManagerProvider) {
    return new RoomAddPresenter_Factory(roomDataManagerProvider);
  }

  public static RoomAddPresenter newRoomAddPresenter(BLRoomDataManager roomDataManager) {
    return new RoomAddPresenter(roomDataManager);
  }
}
