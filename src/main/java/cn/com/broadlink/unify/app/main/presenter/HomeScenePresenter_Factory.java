package cn.com.broadlink.unify.app.main.presenter;

import inject.InstanceProvider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

/**
 * Supplies HomeScenePresenter instances. Each get() asks both providers again and builds a new
 * presenter.
 */
public final class HomeScenePresenter_Factory implements InstanceProvider<HomeScenePresenter> {
  private final InstanceProvider<BLEndpointDataManager> endpointDataManagerProvider;

  private final InstanceProvider<BLRoomDataManager> roomDataManagerProvider;

  public HomeScenePresenter_Factory(InstanceProvider<BLEndpointDataManager> endpointDataManagerProvider,
      InstanceProvider<BLRoomDataManager> roomDataManagerProvider) {
    this.endpointDataManagerProvider = endpointDataManagerProvider;
    this.roomDataManagerProvider = roomDataManagerProvider;
  }

  @Override
  public HomeScenePresenter get() {
    return newHomeScenePresenter(endpointDataManagerProvider.get(), roomDataManagerProvider.get());
  }

  public static HomeScenePresenter_Factory create(
      InstanceProvider<BLEndpointDataManager> endpointDataManagerProvider,
      InstanceProvider<BLRoomDataManager> roomDataManagerProvider) {
    return new HomeScenePresenter_Factory(endpointDataManagerProvider, roomDataManagerProvider);
  }

  /**
   * Builds a presenter from ready instances. The endpoint manager comes first, matching the
   * presenter constructor.
   */
  public static HomeScenePresenter newHomeScenePresenter(
      BLEndpointDataManager endpointDataManager, BLRoomDataManager roomDataManager) {
    return new HomeScenePresenter(endpointDataManager, roomDataManager);
  }
}
