/*
 * Implements javax.inject Provider for ScenePropertyPresenter: get() takes the scene data manager
 * from the wrapped provider, casts it and builds a new presenter on each call. create() wraps a
 * provider in a new factory, and newScenePropertyPresenter builds a presenter from a manager
 * already at hand.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

public final class ScenePropertyPresenter_Factory implements Provider {
  private final Provider sceneDataManagerProvider;

  public ScenePropertyPresenter_Factory(Provider sceneDataManagerProvider) {
    this.sceneDataManagerProvider = sceneDataManagerProvider;
  }

  @Override
  public ScenePropertyPresenter get() {
    return new ScenePropertyPresenter((BLSceneDataManager) sceneDataManagerProvider.get());
  }

  public static ScenePropertyPresenter_Factory create(
      Provider sceneDataManagerProvider) {
    return new ScenePropertyPresenter_Factory(sceneDataManagerProvider);
  }

  public static ScenePropertyPresenter newScenePropertyPresenter(
      BLSceneDataManager sceneDataManager) {
    return new ScenePropertyPresenter(sceneDataManager);
  }
}
