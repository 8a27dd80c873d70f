/*
 * Provider for SceneDeletePresenter that takes its BLSceneDataManager from the wrapped provider.
 * The static create wraps a provider, and newSceneDeletePresenter builds a presenter from a given
 * manager.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

public final class SceneDeletePresenter_Factory implements Provider<SceneDeletePresenter> {
  private final Provider<BLSceneDataManager> sceneDataManagerProvider;

  public SceneDeletePresenter_Factory(Provider<BLSceneDataManager> sceneDataManagerProvider) {
    this.sceneDataManagerProvider = sceneDataManagerProvider;
  }

  @Override
  public SceneDeletePresenter get() {
    // A fresh presenter is built per call, so instances are never shared here.
    return new SceneDeletePresenter(sceneDataManagerProvider.get());
  }

  public static SceneDeletePresenter_Factory create(
      Provider<BLSceneDataManager> sceneDataManagerProvider) {
    return new SceneDeletePresenter_Factory(sceneDataManagerProvider);
  }

  public static SceneDeletePresenter newSceneDeletePresenter(BLSceneDataManager sceneDataManager) {
    return new SceneDeletePresenter(sceneDataManager);
  }
}
