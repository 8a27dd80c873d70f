/*
 * Declares the Dagger Android subcomponent that injects SceneSelectCatActivity, together with an
 * abstract binding that offers its Builder as the AndroidInjector.Factory for that activity.
 */
package cn.com.broadlink.unify.app.scene.inject;

import cn.com.broadlink.unify.app.scene.view.activity.SceneSelectCatActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentSceneActivities_SceneSelectCatActivity {

  /**
   * Private, so the class is only read for its declarations and is never instantiated.
   */
  private ComponentSceneActivities_SceneSelectCatActivity() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ComponentSceneActivities_SceneSelectCatActivity.SceneSelectCatActivitySubcomponent.Builder builder);

  public interface SceneSelectCatActivitySubcomponent
      extends AndroidInjector<SceneSelectCatActivity> {
    @Override void inject(SceneSelectCatActivity instance);

    abstract class Builder extends AndroidInjector.Builder<SceneSelectCatActivity> {

    }
  }
}
