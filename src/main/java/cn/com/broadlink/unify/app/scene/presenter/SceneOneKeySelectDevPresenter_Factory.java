/*
 * Implements javax.inject Provider to build SceneOneKeySelectDevPresenter from two wrapped
 * providers, one for the endpoint data manager and one for the room data manager. get() asks both
 * providers on every call, so each call returns a new presenter. create() wraps the providers in a
 * new factory, and newSceneOneKeySelectDevPresenter builds a presenter from managers already at
 * hand.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

public final class SceneOneKeySelectDevPresenter_Factory implements Provider {
  private final Provider blEndpointDataManagerProvider;

  private final Provider roomDataManagerProvider;

  public SceneOneKeySelectDevPresenter_Factory(
      Provider blEndpointDataManagerProvider,
      Provider roomDataManagerProvider) {
    this.blEndpointDataManagerProvider = blEndpointDataManagerProvider;
    this.roomDataManagerProvider = roomDataManagerProvider;
  }

  @Override
  public SceneOneKeySelectDevPresenter get() {
    // The raw provider results are cast here, so a provider of the wrong type fails with
    // ClassCastException only when get() runs.
    return new SceneOneKeySelectDevPresenter((BLEndpointDataManager) blEndpointDataManagerProvider.get(),
        (BLRoomDataManager) roomDataManagerProvider.get());
  }

  public static SceneOneKeySelectDevPresenter_Factory create(
      Provider blEndpointDataManagerProvider,
      Provider roomDataManagerProvider) {
    return new SceneOneKeySelectDevPresenter_Factory(blEndpointDataManagerProvider, roomDataManagerProvider);
  }

  public static SceneOneKeySelectDevPresenter newSceneOneKeySelectDevPresenter(
      BLEndpointDataManager blEndpointDataManager, BLRoomDataManager roomDataManager) {
    return new SceneOneKeySelectDevPresenter(blEndpointDataManager, roomDataManager);
  }
}
