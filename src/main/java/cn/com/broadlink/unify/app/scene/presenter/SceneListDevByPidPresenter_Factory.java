package cn.com.broadlink.unify.app.scene.presenter;

import b4.a_2;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

/**
 * Builds a new SceneListDevByPidPresenter on every get(), casting what dataManagerProvider returns
 * to BLEndpointDataManager.
 */
public final class SceneListDevByPidPresenter_Factory implements a_2 {
  private final a_2 dataManagerProvider;

  public SceneListDevByPidPresenter_Factory(
      a_2 dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SceneListDevByPidPresenter get() {
    return newSceneListDevByPidPresenter((BLEndpointDataManager) dataManagerProvider.get());
  }

  public static SceneListDevByPidPresenter_Factory create(
      a_2 dataManagerProvider) {
    return new SceneListDevByPidPresenter_Factory(dataManagerProvider);
  }

  public static SceneListDevByPidPresenter newSceneListDevByPidPresenter(
      BLEndpointDataManager dataManager) {
    return new SceneListDevByPidPresenter(dataManager);
  }
}
