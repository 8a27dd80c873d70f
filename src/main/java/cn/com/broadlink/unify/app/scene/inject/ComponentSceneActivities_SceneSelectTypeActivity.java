/*
 * Declares the Dagger Android subcomponent that injects SceneSelectTypeActivity, together with an
 * abstract binding that offers its Builder as the AndroidInjector.Factory for that activity.
 */
package cn.com.broadlink.unify.app.scene.inject;

import cn.com.broadlink.unify.app.scene.view.activity.SceneSelectTypeActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentSceneActivities_SceneSelectTypeActivity {

  /**
   * Private, so the class is only read for its declarations and is never instantiated.
   */
  private ComponentSceneActivities_SceneSelectTypeActivity() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ComponentSceneActivities_SceneSelectTypeActivity.SceneSelectTypeActivitySubcomponent.Builder builder);

  public interface SceneSelectTypeActivitySubcomponent
      extends AndroidInjector<SceneSelectTypeActivity> {
    @Override void inject(SceneSelectTypeActivity instance);

    abstract class Builder extends AndroidInjector.Builder<SceneSelectTypeActivity> {

    }
  }
}
