/*
 * Declares the Dagger Android subcomponent that injects SceneListActivity, together with an
 * abstract binding that offers its Builder as the AndroidInjector.Factory for that activity.
 */
package cn.com.broadlink.unify.app.scene.inject;

import cn.com.broadlink.unify.app.scene.view.activity.SceneListActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentSceneActivities_SceneListActivity {

  /**
   * Private, so the class is only read for its declarations.
   */
  private ComponentSceneActivities_SceneListActivity() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ComponentSceneActivities_SceneListActivity.SceneListActivitySubcomponent.Builder builder);

  public interface SceneListActivitySubcomponent extends AndroidInjector<SceneListActivity> {
    @Override void inject(SceneListActivity instance);

    abstract class Builder extends AndroidInjector.Builder<SceneListActivity> {

    }
  }
}
