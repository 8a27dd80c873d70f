/*
 * Declares the Dagger Android subcomponent that injects SceneListEditActivity, together with an
 * abstract binding that offers its Builder as the AndroidInjector.Factory for that activity.
 */
package cn.com.broadlink.unify.app.scene.inject;

import cn.com.broadlink.unify.app.scene.view.activity.SceneListEditActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentSceneActivities_SceneListEditActivity {

  /**
   * Private, so the class is only read for its declarations and is never instantiated.
   */
  private ComponentSceneActivities_SceneListEditActivity() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ComponentSceneActivities_SceneListEditActivity.SceneListEditActivitySubcomponent.Builder builder);

  public interface SceneListEditActivitySubcomponent
      extends AndroidInjector<SceneListEditActivity> {
    @Override void inject(SceneListEditActivity instance);

    abstract class Builder extends AndroidInjector.Builder<SceneListEditActivity> {

    }
  }
}
