/*
 * Provider for SceneCatListPresenter that draws a BLSceneDataManager from the wrapped provider.
 * The static create wraps a provider, and newSceneCatListPresenter builds a presenter from a given
 * manager.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

public final class SceneCatListPresenter_Factory implements Provider<SceneCatListPresenter> {
  private final Provider<BLSceneDataManager> sceneDataManagerProvider;

  public SceneCatListPresenter_Factory(Provider<BLSceneDataManager> sceneDataManagerProvider) {
    this.sceneDataManagerProvider = sceneDataManagerProvider;
  }

  @Override
  public SceneCatListPresenter get() {
    // A new presenter per call, so instances are not shared through this factory.
    return new SceneCatListPresenter(sceneDataManagerProvider.get());
  }

  public static SceneCatListPresenter_Factory create(
      Provider<BLSceneDataManager> sceneDataManagerProvider) {
    return new SceneCatListPresenter_Factory(sceneDataManagerProvider);
  }

  public static SceneCatListPresenter newSceneCatListPresenter(BLSceneDataManager sceneDataManager) {
    return new SceneCatListPresenter(sceneDataManager);
  }
}
