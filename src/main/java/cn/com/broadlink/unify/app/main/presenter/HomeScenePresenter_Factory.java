/*
 * Supplies HomeScenePresenter instances through javax.inject Provider: get() resolves the endpoint
 * and room data manager providers in that order and passes the results to newHomeScenePresenter(),
 * so each call builds a new presenter. create() wraps the two providers, and
 * newHomeScenePresenter() builds a presenter directly from managers already at hand.
 */
package cn.com.broadlink.unify.app.main.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

public final class HomeScenePresenter_Factory implements Provider<HomeScenePresenter> {
  private final Provider<BLEndpointDataManager> endpointDataManagerProvider;

  private final Provider<BLRoomDataManager> roomDataManagerProvider;

  /**
   * Providers are only stored here; no manager is requested until get() runs.
   */
  public HomeScenePresenter_Factory(Provider<BLEndpointDataManager> endpointDataManagerProvider,
      Provider<BLRoomDataManager> roomDataManagerProvider) {
    this.endpointDataManagerProvider = endpointDataManagerProvider;
    this.roomDataManagerProvider = roomDataManagerProvider;
  }

  @Override
  public HomeScenePresenter get() {
    return newHomeScenePresenter(endpointDataManagerProvider.get(), roomDataManagerProvider.get());
  }

  public static HomeScenePresenter_Factory create(
      Provider<BLEndpointDataManager> endpointDataManagerProvider,
      Provider<BLRoomDataManager> roomDataManagerProvider) {
    return new HomeScenePresenter_Factory(endpointDataManagerProvider, roomDataManagerProvider);
  }

  public static HomeScenePresenter newHomeScenePresenter(
      BLEndpointDataManager endpointDataManager, BLRoomDataManager roomDataManager) {
    return new HomeScenePresenter(endpointDataManager, roomDataManager);
  }
}
