/*
 * Supplies SceneHistoryPresenter instances through javax.inject Provider. Each get call fetches a
 * BLSceneDataManager from the wrapped provider and builds a new presenter. create wraps a
 * provider, and newSceneHistoryPresenter builds a presenter from a manager directly.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

public final class SceneHistoryPresenter_Factory implements Provider {
  private final Provider sceneDataManagerProvider;

  public SceneHistoryPresenter_Factory(Provider sceneDataManagerProvider) {
    this.sceneDataManagerProvider = sceneDataManagerProvider;
  }

  @Override
  public SceneHistoryPresenter get() {
    return newSceneHistoryPresenter((BLSceneDataManager) sceneDataManagerProvider.get());
  }

  public static SceneHistoryPresenter_Factory create(
      Provider sceneDataManagerProvider) {
    return new SceneHistoryPresenter_Factory(sceneDataManagerProvider);
  }

  public static SceneHistoryPresenter newSceneHistoryPresenter(
      BLSceneDataManager sceneDataManager) {
    return new SceneHistoryPresenter(sceneDataManager);
  }
}
