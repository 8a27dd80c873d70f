package cn.com.broadlink.unify.app.scene.presenter;

import b4.a_2;

import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

/**
 * Builds a new SceneHistoryPresenter on every get(), casting what sceneDataManagerProvider returns
 * to BLSceneDataManager.
 */
public final class SceneHistoryPresenter_Factory implements a_2 {
  private final a_2 sceneDataManagerProvider;

  public SceneHistoryPresenter_Factory(a_2 sceneDataManagerProvider) {
    this.sceneDataManagerProvider = sceneDataManagerProvider;
  }

  @Override
  public SceneHistoryPresenter get() {
    return newSceneHistoryPresenter((BLSceneDataManager) sceneDataManagerProvider.get());
  }

  public static SceneHistoryPresenter_Factory create(
      a_2 sceneDataManagerProvider) {
    return new SceneHistoryPresenter_Factory(sceneDataManagerProvider);
  }

  public static SceneHistoryPresenter newSceneHistoryPresenter(
      BLSceneDataManager sceneDataManager) {
    return new SceneHistoryPresenter(sceneDataManager);
  }
}
