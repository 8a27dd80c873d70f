/*
 * Provider for SceneBatchCtrlLampPresenter that takes its BLSceneDataManager from the wrapped
 * provider. The static create wraps a provider, and newSceneBatchCtrlLampPresenter builds a
 * presenter directly from a given manager.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

public final class SceneBatchCtrlLampPresenter_Factory implements Provider<SceneBatchCtrlLampPresenter> {
  private final Provider<BLSceneDataManager> sceneDataManagerProvider;

  public SceneBatchCtrlLampPresenter_Factory(
      Provider<BLSceneDataManager> sceneDataManagerProvider) {
    this.sceneDataManagerProvider = sceneDataManagerProvider;
  }

  @Override
  public SceneBatchCtrlLampPresenter get() {
    // Each call builds a fresh presenter, so no instance is shared through this factory.
    return new SceneBatchCtrlLampPresenter(sceneDataManagerProvider.get());
  }

  public static SceneBatchCtrlLampPresenter_Factory create(
      Provider<BLSceneDataManager> sceneDataManagerProvider) {
    return new SceneBatchCtrlLampPresenter_Factory(sceneDataManagerProvider);
  }

  public static SceneBatchCtrlLampPresenter newSceneBatchCtrlLampPresenter(
      BLSceneDataManager sceneDataManager) {
    return new SceneBatchCtrlLampPresenter(sceneDataManager);
  }
}
