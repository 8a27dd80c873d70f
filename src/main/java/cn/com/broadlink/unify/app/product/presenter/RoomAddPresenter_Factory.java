package cn.com.broadlink.unify.app.product.presenter;

import di.InstanceProvider;

import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

/**
 * Builds a new RoomAddPresenter on every get(), with the manager taken from the given provider.
 */
public final class RoomAddPresenter_Factory implements InstanceProvider {
  private final InstanceProvider roomDataManagerProvider;

  public RoomAddPresenter_Factory(InstanceProvider roomDataManagerProvider) {
    this.roomDataManagerProvider = roomDataManagerProvider;
  }

  @Override
  public RoomAddPresenter get() {
    // The provider must return a BLRoomDataManager, or this cast throws ClassCastException.
    return newRoomAddPresenter((BLRoomDataManager) roomDataManagerProvider.get());
  }

  public static RoomAddPresenter_Factory create(
      InstanceProvider roomDataManagerProvider) {
    return new RoomAddPresenter_Factory(roomDataManagerProvider);
  }

  public static RoomAddPresenter newRoomAddPresenter(BLRoomDataManager roomDataManager) {
    return new RoomAddPresenter(roomDataManager);
  }
}
