/*
 * SceneSelectTypePresenter takes no dependencies, so one shared factory INSTANCE serves every
 * create() call, while get() still builds a new presenter each time.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import javax.inject.Provider;

public final class SceneSelectTypePresenter_Factory implements Provider {
  private static final SceneSelectTypePresenter_Factory INSTANCE = new SceneSelectTypePresenter_Factory();

  @Override
  public SceneSelectTypePresenter get() {
    return new SceneSelectTypePresenter();
  }

  public static SceneSelectTypePresenter_Factory create() {
    return INSTANCE;
  }

  public static SceneSelectTypePresenter newSceneSelectTypePresenter() {
    return new SceneSelectTypePresenter();
  }
}
