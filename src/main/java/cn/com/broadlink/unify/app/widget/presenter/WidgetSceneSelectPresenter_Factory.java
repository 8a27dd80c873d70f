/*
 * A Dagger Provider for WidgetSceneSelectPresenter that keeps one provider per constructor
 * argument. Each get resolves all of them and builds a new presenter through the static factory
 * method, so returned presenters are never shared between calls.
 */
package cn.com.broadlink.unify.app.widget.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

public final class WidgetSceneSelectPresenter_Factory implements Provider<WidgetSceneSelectPresenter> {
  /**
   * The providers are listed in the order of the presenter's constructor parameters. The presenter
   * passes the room, endpoint and IFTTT values only to its data-load helper.
   */
  private final Provider<BLFamilyDataManager> familyDataManagerProvider;

  private final Provider<BLRoomDataManager> roomDataManagerProvider;

  private final Provider<BLEndpointDataManager> endpointDataManagerProvider;

  private final Provider<BLSceneDataManager> sceneDataManagerProvider;

  private final Provider<BLIFTTTManager> bliftttManagerProvider;

  public WidgetSceneSelectPresenter_Factory(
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
  public WidgetSceneSelectPresenter get() {
    // Every call resolves all five providers and constructs a distinct presenter; whether the
    // dependency values are reused is up to the providers.
    return newWidgetSceneSelectPresenter(familyDataManagerProvider.get(), roomDataManagerProvider.get(), endpointDataManagerProvider.get(), sceneDataManagerProvider.get(), bliftttManagerProvider.get());
  }

  /**
   * A static entry point that only stores the providers, without calling any of them; resolution
   * happens in get.
   */
  public static WidgetSceneSelectPresenter_Factory create(
      Provider<BLFamilyDataManager> familyDataManagerProvider,
      Provider<BLRoomDataManager> roomDataManagerProvider,
      Provider<BLEndpointDataManager> endpointDataManagerProvider,
      Provider<BLSceneDataManager> sceneDataManagerProvider,
      Provider<BLIFTTTManager> bliftttManagerProvider) {
    return new WidgetSceneSelectPresenter_Factory(familyDataManagerProvider, roomDataManagerProvider, endpointDataManagerProvider, sceneDataManagerProvider, bliftttManagerProvider);
  }

  /**
   * Constructs a presenter directly from resolved dependencies, bypassing the providers; get
   * delegates to it.
   */
  public static WidgetSceneSelectPresenter newWidgetSceneSelectPresenter(
      BLFamilyDataManager familyDataManager, BLRoomDataManager roomDataManager,
      BLEndpointDataManager endpointDataManager, BLSceneDataManager sceneDataManager,
      BLIFTTTManager bliftttManager) {
    return new WidgetSceneSelectPresenter(familyDataManager, roomDataManager, endpointDataManager, sceneDataManager, bliftttManager);
  }
}
