/*
 * Provider that creates a new RoomAddPresenter on each get, casting the object from its wrapped
 * provider to BLRoomDataManager; create wraps a provider and newRoomAddPresenter builds directly
 * from a given manager.
 */
package cn.com.broadlink.unify.app.family.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

public final class RoomAddPresenter_Factory implements Provider {
  private final Provider roomDataManagerProvider;

  public RoomAddPresenter_Factory(Provider roomDataManagerProvider) {
    this.roomDataManagerProvider = roomDataManagerProvider;
  }

  @Override
  public RoomAddPresenter get() {
    return new RoomAddPresenter((BLRoomDataManager) roomDataManagerProvider.get());
  }

  public static RoomAddPresenter_Factory create(
      Provider roomDataManagerProvider) {
    return new RoomAddPresenter_Factory(roomDataManagerProvider);
  }

  public static RoomAddPresenter newRoomAddPresenter(BLRoomDataManager BLRoomDataManager) {
    return new RoomAddPresenter(BLRoomDataManager);
  }
}
