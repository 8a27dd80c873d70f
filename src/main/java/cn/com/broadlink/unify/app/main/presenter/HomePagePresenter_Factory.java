/*
 * Builds HomePagePresenter instances for dependency injection by implementing javax.inject
 * Provider. The five stored providers supply the family, room, endpoint, scene and IFTTT data
 * managers. get() asks each of them for an instance in that fixed order and hands the results to
 * the static constructor helper, so every get() call yields a new presenter. create() wraps a set
 * of providers in a factory, while newHomePagePresenter() builds a presenter directly from
 * managers already at hand without going through any provider.
 */
package cn.com.broadlink.unify.app.main.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

public final class HomePagePresenter_Factory implements Provider<HomePagePresenter> {
  private final Provider<BLFamilyDataManager> familyDataManagerProvider;

  private final Provider<BLRoomDataManager> roomDataManagerProvider;

  private final Provider<BLEndpointDataManager> endpointDataManagerProvider;

  private final Provider<BLSceneDataManager> sceneDataManagerProvider;

  private final Provider<BLIFTTTManager> bliftttManagerProvider;

  /**
   * Providers are only stored here and are not resolved until get() is called, so building the
   * factory creates no data managers.
   */
  public HomePagePresenter_Factory(Provider<BLFamilyDataManager> familyDataManagerProvider,
      Provider<BLRoomDataManager> roomDataManagerProvider,
      Provider<BLEndpointDataManager> endpointDataManagerProvider,
      Provider<BLSceneDataManager> sceneDataManagerProvider,
      Provider<BLIFTTTManager> bliftttManagerProvider) {
    this.familyDataManagerProvider = familyDataManagerProvider;
    this.roomDataManagerProvider = roomDataManagerProvider;
    this.endpointDataManagerProvider = endpointDataManagerProvider;
    this.sceneDataManagerProvider = sceneDataManagerProvider;
    this.bliftttManagerProvider = bliftttManagerProvider;
  }

  @Override
  public HomePagePresenter get() {
    // Each call resolves all five providers again, so whether presenters share the same managers
    // depends on what those providers return, not on this factory.
    return newHomePagePresenter(familyDataManagerProvider.get(), roomDataManagerProvider.get(), endpointDataManagerProvider.get(), sceneDataManagerProvider.get(), bliftttManagerProvider.get());
  }

  public static HomePagePresenter_Factory create(
      Provider<BLFamilyDataManager> familyDataManagerProvider,
      Provider<BLRoomDataManager> roomDataManagerProvider,
      Provider<BLEndpointDataManager> endpointDataManagerProvider,
      Provider<BLSceneDataManager> sceneDataManagerProvider,
      Provider<BLIFTTTManager> bliftttManagerProvider) {
    return new HomePagePresenter_Factory(familyDataManagerProvider, roomDataManagerProvider, endpointDataManagerProvider, sceneDataManagerProvider, bliftttManagerProvider);
  }

  public static HomePagePresenter newHomePagePresenter(BLFamilyDataManager familyDataManager,
      BLRoomDataManager roomDataManager, BLEndpointDataManager endpointDataManager,
      BLSceneDataManager sceneDataManager, BLIFTTTManager bliftttManager) {
    return new HomePagePresenter(familyDataManager, roomDataManager, endpointDataManager, sceneDataManager, bliftttManager);
  }
}
