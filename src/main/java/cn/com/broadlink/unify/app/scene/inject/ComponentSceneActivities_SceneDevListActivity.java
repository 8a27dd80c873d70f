/*
 * Declares the Dagger Android subcomponent that injects SceneDevListActivity, together with an
 * abstract binding that offers its Builder as the AndroidInjector.Factory for that activity.
 */
package cn.com.broadlink.unify.app.scene.inject;

import cn.com.broadlink.unify.app.scene.view.activity.SceneDevListActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentSceneActivities_SceneDevListActivity {

  /**
   * Private, so the class is only read for its declarations and is never instantiated.
   */
  private ComponentSceneActivities_SceneDevListActivity() {
  }

  public abstract AndroidInjector.Factory
  bindAndroidInjectorFactory(
      ComponentSceneActivities_SceneDevListActivity.SceneDevListActivitySubcomponent.Builder builder);

  public interface SceneDevListActivitySubcomponent
      extends AndroidInjector<SceneDevListActivity> {
    @Override void inject(SceneDevListActivity instance);

    abstract class Builder extends AndroidInjector.Builder<SceneDevListActivity> {

    }
  }
}
