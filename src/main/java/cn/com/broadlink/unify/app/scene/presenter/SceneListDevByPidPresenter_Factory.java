/*
 * Supplies SceneListDevByPidPresenter instances through javax.inject Provider. Each get call
 * fetches a BLEndpointDataManager from the wrapped provider and builds a new presenter. create
 * wraps a provider, and newSceneListDevByPidPresenter builds a presenter from a manager directly.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

public final class SceneListDevByPidPresenter_Factory implements Provider {
  private final Provider dataManagerProvider;

  public SceneListDevByPidPresenter_Factory(
      Provider dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SceneListDevByPidPresenter get() {
    return newSceneListDevByPidPresenter((BLEndpointDataManager) dataManagerProvider.get());
  }

  public static SceneListDevByPidPresenter_Factory create(
      Provider dataManagerProvider) {
    return new SceneListDevByPidPresenter_Factory(dataManagerProvider);
  }

  public static SceneListDevByPidPresenter newSceneListDevByPidPresenter(
      BLEndpointDataManager dataManager) {
    return new SceneListDevByPidPresenter(dataManager);
  }
}
