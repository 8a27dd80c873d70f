/*
 * Declares the Dagger Android subcomponent that injects ScenePropertyActivity, together with an
 * abstract binding that offers its Builder as the AndroidInjector.Factory for that activity.
 */
package cn.com.broadlink.unify.app.scene.inject;

import cn.com.broadlink.unify.app.scene.view.activity.ScenePropertyActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentSceneActivities_ScenePropertyActivity {

  /**
   * Private, so the class is only read for its declarations and is never instantiated.
   */
  private ComponentSceneActivities_ScenePropertyActivity() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ComponentSceneActivities_ScenePropertyActivity.ScenePropertyActivitySubcomponent.Builder builder);

  public interface ScenePropertyActivitySubcomponent extends AndroidInjector<ScenePropertyActivity> {
    @Override void inject(ScenePropertyActivity instance);

    abstract class Builder extends AndroidInjector.Builder<ScenePropertyActivity> {

    }
  }
}
