package cn.com.broadlink.unify.app.main.presenter;

import inject.InstanceProvider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

/**
 * Supplies HomePagePresenter instances from five data-manager providers. It keeps the providers
 * rather than instances, so each get() asks every provider again.
 */
public final class HomePagePresenter_Factory implements InstanceProvider<HomePagePresenter> {
  private final InstanceProvider<BLFamilyDataManager> familyDataManagerProvider;

  private final InstanceProvider<BLRoomDataManager> roomDataManagerProvider;

  private final InstanceProvider<BLEndpointDataManager> endpointDataManagerProvider;

  private final InstanceProvider<BLSceneDataManager> sceneDataManagerProvider;

  private final InstanceProvider<BLIFTTTManager> bliftttManagerProvider;

  public HomePagePresenter_Factory(InstanceProvider<BLFamilyDataManager> familyDataManagerProvider,
      InstanceProvider<BLRoomDataManager> roomDataManagerProvider,
      InstanceProvider<BLEndpointDataManager> endpointDataManagerProvider,
      InstanceProvider<BLSceneDataManager> sceneDataManagerProvider,
      InstanceProvider<BLIFTTTManager> bliftttManagerProvider) {
    this.familyDataManagerProvider = familyDataManagerProvider;
    this.roomDataManagerProvider = roomDataManagerProvider;
    this.endpointDataManagerProvider = endpointDataManagerProvider;
    this.sceneDataManagerProvider = sceneDataManagerProvider;
    this.bliftttManagerProvider = bliftttManagerProvider;
  }

  @Override
  public HomePagePresenter get() {
    return newHomePagePresenter(familyDataManagerProvider.get(), roomDataManagerProvider.get(), endpointDataManagerProvider.get(), sceneDataManagerProvider.get(), bliftttManagerProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor. The arguments are kept in the same
   * order.
   */
  public static HomePagePresenter_Factory create(
      InstanceProvider<BLFamilyDataManager> familyDataManagerProvider,
      InstanceProvider<BLRoomDataManager> roomDataManagerProvider,
      InstanceProvider<BLEndpointDataManager> endpointDataManagerProvider,
      InstanceProvider<BLSceneDataManager> sceneDataManagerProvider,
      InstanceProvider<BLIFTTTManager> bliftttManagerProvider) {
    return new HomePagePresenter_Factory(familyDataManagerProvider, roomDataManagerProvider, endpointDataManagerProvider, sceneDataManagerProvider, bliftttManagerProvider);
  }

  /**
   * Builds a presenter from ready instances without going through any provider. The argument order
   * must match the HomePagePresenter constructor.
   */
  public static HomePagePresenter newHomePagePresenter(BLFamilyDataManager familyDataManager,
      BLRoomDataManager roomDataManager, BLEndpointDataManager endpointDataManager,
      BLSceneDataManager sceneDataManager, BLIFTTTManager bliftttManager) {
    return new HomePagePresenter(familyDataManager, roomDataManager, endpointDataManager, sceneDataManager, bliftttManager);
  }
}
