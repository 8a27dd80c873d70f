/*
 * Declares the Dagger Android subcomponent that injects SceneSelectTimeActivity, together with an
 * abstract binding that offers its Builder as the AndroidInjector.Factory for that activity.
 */
package cn.com.broadlink.unify.app.scene.inject;

import cn.com.broadlink.unify.app.scene.view.activity.SceneSelectTimeActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentSceneActivities_SceneSelectTimeActivity {

  /**
   * Private, so the class is only read for its declarations and is never instantiated.
   */
  private ComponentSceneActivities_SceneSelectTimeActivity() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ComponentSceneActivities_SceneSelectTimeActivity.SceneSelectTimeActivitySubcomponent.Builder builder);

  public interface SceneSelectTimeActivitySubcomponent
      extends AndroidInjector<SceneSelectTimeActivity> {
    @Override void inject(SceneSelectTimeActivity instance);

    abstract class Builder extends AndroidInjector.Builder<SceneSelectTimeActivity> {

    }
  }
}
