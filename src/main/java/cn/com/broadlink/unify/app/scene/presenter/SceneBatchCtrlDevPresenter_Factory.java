/*
 * Provider for SceneBatchCtrlDevPresenter that takes its BLSceneDataManager from the wrapped
 * provider. The static create wraps a provider, and newSceneBatchCtrlDevPresenter builds a
 * presenter straight from a given manager.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

public final class SceneBatchCtrlDevPresenter_Factory implements Provider<SceneBatchCtrlDevPresenter> {
  private final Provider<BLSceneDataManager> sceneDataManagerProvider;

  public SceneBatchCtrlDevPresenter_Factory(Provider<BLSceneDataManager> sceneDataManagerProvider) {
    this.sceneDataManagerProvider = sceneDataManagerProvider;
  }

  @Override
  public SceneBatchCtrlDevPresenter get() {
    // A new presenter is made on every call, so callers never share an instance through this
    // factory.
    return new SceneBatchCtrlDevPresenter(sceneDataManagerProvider.get());
  }

  public static SceneBatchCtrlDevPresenter_Factory create(
      Provider<BLSceneDataManager> sceneDataManagerProvider) {
    return new SceneBatchCtrlDevPresenter_Factory(sceneDataManagerProvider);
  }

  public static SceneBatchCtrlDevPresenter newSceneBatchCtrlDevPresenter(
      BLSceneDataManager sceneDataManager) {
    return new SceneBatchCtrlDevPresenter(sceneDataManager);
  }
}
