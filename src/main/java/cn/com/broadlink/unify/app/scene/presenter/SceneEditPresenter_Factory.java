package cn.com.broadlink.unify.app.scene.presenter;

import b4.a_2;

import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

/**
 * Builds a new SceneEditPresenter on every get(), casting what sceneDataManagerProvider returns to
 * BLSceneDataManager.
 */
public final class SceneEditPresenter_Factory implements a_2 {
  private final a_2 sceneDataManagerProvider;

  public SceneEditPresenter_Factory(a_2 sceneDataManagerProvider) {
    this.sceneDataManagerProvider = sceneDataManagerProvider;
  }

  @Override
  public SceneEditPresenter get() {
    return newSceneEditPresenter((BLSceneDataManager) sceneDataManagerProvider.get());
  }

  public static SceneEditPresenter_Factory create(
      a_2 sceneDataManagerProvider) {
    return new SceneEditPresenter_Factory(sceneDataManagerProvider);
  }

  public static SceneEditPresenter newSceneEditPresenter(BLSceneDataManager sceneDataManager) {
    return new SceneEditPresenter(sceneDataManager);
  }
}
