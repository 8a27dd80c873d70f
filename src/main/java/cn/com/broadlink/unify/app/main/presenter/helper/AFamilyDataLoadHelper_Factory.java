/*
 * Provider that builds an AFamilyDataLoadHelper from four other providers. Each get() call pulls a
 * value from every provider, casts it to the matching manager type and passes it to the static
 * newAFamilyDataLoadHelper method. create is a static shorthand for the constructor. The providers
 * are raw types, so a provider that returns the wrong type fails with a ClassCastException only
 * when get() runs.
 */
package cn.com.broadlink.unify.app.main.presenter.helper;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

public final class AFamilyDataLoadHelper_Factory implements Provider {
  private final Provider endpointDataManagerProvider;

  private final Provider roomDataManagerProvider;

  private final Provider sceneDataManagerProvider;

  private final Provider bliftttManagerProvider;

  public AFamilyDataLoadHelper_Factory(
      Provider endpointDataManagerProvider,
      Provider roomDataManagerProvider,
      Provider sceneDataManagerProvider,
      Provider bliftttManagerProvider) {
    this.endpointDataManagerProvider = endpointDataManagerProvider;
    this.roomDataManagerProvider = roomDataManagerProvider;
    this.sceneDataManagerProvider = sceneDataManagerProvider;
    this.bliftttManagerProvider = bliftttManagerProvider;
  }

  /**
   * Builds a new helper on every call; whether the managers inside it are shared instances depends
   * on what the providers return.
   */
  @Override
  public AFamilyDataLoadHelper get() {
    return newAFamilyDataLoadHelper(
        (BLEndpointDataManager) endpointDataManagerProvider.get(),
        (BLRoomDataManager) roomDataManagerProvider.get(),
        (BLSceneDataManager) sceneDataManagerProvider.get(),
        (BLIFTTTManager) bliftttManagerProvider.get());
  }

  public static AFamilyDataLoadHelper_Factory create(
      Provider endpointDataManagerProvider,
      Provider roomDataManagerProvider,
      Provider sceneDataManagerProvider,
      Provider bliftttManagerProvider) {
    return new AFamilyDataLoadHelper_Factory(
        endpointDataManagerProvider,
        roomDataManagerProvider,
        sceneDataManagerProvider,
        bliftttManagerProvider);
  }

  /**
   * Constructs the helper directly from ready managers, without going through providers.
   */
  public static AFamilyDataLoadHelper newAFamilyDataLoadHelper(
      BLEndpointDataManager endpointDataManager, BLRoomDataManager roomDataManager,
      BLSceneDataManager BLSceneDataManager, BLIFTTTManager bliftttManager) {
    return new AFamilyDataLoadHelper(endpointDataManager, roomDataManager, BLSceneDataManager, bliftttManager);
  }
}
