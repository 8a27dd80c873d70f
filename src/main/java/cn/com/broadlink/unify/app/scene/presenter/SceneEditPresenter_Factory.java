/*
 * Supplies SceneEditPresenter instances through javax.inject Provider. Each get call asks the
 * wrapped provider for a BLSceneDataManager and builds a new presenter. create wraps a provider,
 * and newSceneEditPresenter builds a presenter from a manager directly.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

public final class SceneEditPresenter_Factory implements Provider {
  private final Provider sceneDataManagerProvider;

  public SceneEditPresenter_Factory(Provider sceneDataManagerProvider) {
    this.sceneDataManagerProvider = sceneDataManagerProvider;
  }

  @Override
  public SceneEditPresenter get() {
    return newSceneEditPresenter((BLSceneDataManager) sceneDataManagerProvider.get());
  }

  public static SceneEditPresenter_Factory create(
      Provider sceneDataManagerProvider) {
    return new SceneEditPresenter_Factory(sceneDataManagerProvider);
  }

  public static SceneEditPresenter newSceneEditPresenter(BLSceneDataManager sceneDataManager) {
    return new SceneEditPresenter(sceneDataManager);
  }
}
