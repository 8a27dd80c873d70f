/*
 * Declares the Dagger Android subcomponent that injects SceneHistoryActivity, together with an
 * abstract binding that offers its Builder as the AndroidInjector.Factory for that activity.
 */
package cn.com.broadlink.unify.app.scene.inject;

import cn.com.broadlink.unify.app.scene.view.activity.SceneHistoryActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentSceneActivities_SceneHistoryActivity {

  /**
   * Private, so the class is only read for its declarations and is never instantiated.
   */
  private ComponentSceneActivities_SceneHistoryActivity() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ComponentSceneActivities_SceneHistoryActivity.SceneHistoryActivitySubcomponent.Builder builder);

  public interface SceneHistoryActivitySubcomponent
      extends AndroidInjector<SceneHistoryActivity> {
    @Override void inject(SceneHistoryActivity instance);

    abstract class Builder extends AndroidInjector.Builder<SceneHistoryActivity> {

    }
  }
}
