/*
 * A Dagger Provider for WidgetCreateSelectDevicePresenter that holds one provider per constructor
 * dependency. On each get it pulls a value from every provider and builds a new presenter through
 * the static factory method, so calls to get never share a presenter instance.
 */
package cn.com.broadlink.unify.app.widget.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

public final class WidgetCreateSelectDevicePresenter_Factory implements Provider<WidgetCreateSelectDevicePresenter> {
  /**
   * There is one provider per presenter constructor parameter, in constructor order. The presenter
   * uses the room, scene and IFTTT values only to build its data-load helper.
   */
  private final Provider<BLFamilyDataManager> familyDataManagerProvider;

  private final Provider<BLRoomDataManager> roomDataManagerProvider;

  private final Provider<BLEndpointDataManager> endpointDataManagerProvider;

  private final Provider<BLSceneDataManager> sceneDataManagerProvider;

  private final Provider<BLIFTTTManager> bliftttManagerProvider;

  public WidgetCreateSelectDevicePresenter_Factory(
      Provider<BLFamilyDataManager> familyDataManagerProvider,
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
  public WidgetCreateSelectDevicePresenter get() {
    // Each call queries all five providers and constructs a separate presenter; any reuse of the
    // dependency values depends on the providers themselves.
    return newWidgetCreateSelectDevicePresenter(familyDataManagerProvider.get(), roomDataManagerProvider.get(), endpointDataManagerProvider.get(), sceneDataManagerProvider.get(), bliftttManagerProvider.get());
  }

  /**
   * A static entry point that stores the given providers without calling any of them; values are
   * requested only when get runs.
   */
  public static WidgetCreateSelectDevicePresenter_Factory create(
      Provider<BLFamilyDataManager> familyDataManagerProvider,
      Provider<BLRoomDataManager> roomDataManagerProvider,
      Provider<BLEndpointDataManager> endpointDataManagerProvider,
      Provider<BLSceneDataManager> sceneDataManagerProvider,
      Provider<BLIFTTTManager> bliftttManagerProvider) {
    return new WidgetCreateSelectDevicePresenter_Factory(familyDataManagerProvider, roomDataManagerProvider, endpointDataManagerProvider, sceneDataManagerProvider, bliftttManagerProvider);
  }

  /**
   * Builds a presenter directly from dependencies that are already resolved, without going through
   * any provider; get delegates here.
   */
  public static WidgetCreateSelectDevicePresenter newWidgetCreateSelectDevicePresenter(
      BLFamilyDataManager familyDataManager, BLRoomDataManager roomDataManager,
      BLEndpointDataManager endpointDataManager, BLSceneDataManager sceneDataManager,
      BLIFTTTManager bliftttManager) {
    return new WidgetCreateSelectDevicePresenter(familyDataManager, roomDataManager, endpointDataManager, sceneDataManager, bliftttManager);
  }
}
