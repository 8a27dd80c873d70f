/*
 * Declares the Dagger Android subcomponent that injects SceneOneKeySelectDevActivity, together
 * with an abstract binding that offers its Builder as the AndroidInjector.Factory for that
 * activity.
 */
package cn.com.broadlink.unify.app.scene.inject;

import cn.com.broadlink.unify.app.scene.view.activity.SceneOneKeySelectDevActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentSceneActivities_SceneOneKeySelectDevActivity {

  private ComponentSceneActivities_SceneOneKeySelectDevActivity() {
  }

  /**
   * The Builder is bound as the factory that builds the subcomponent for each
   * SceneOneKeySelectDevActivity being injected.
   */
  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ComponentSceneActivities_SceneOneKeySelectDevActivity.SceneOneKeySelectDevActivitySubcomponent.Builder builder);

  public interface SceneOneKeySelectDevActivitySubcomponent
      extends AndroidInjector<SceneOneKeySelectDevActivity> {
    @Override void inject(SceneOneKeySelectDevActivity instance);

    abstract class Builder extends AndroidInjector.Builder<SceneOneKeySelectDevActivity> {

    }
  }
}
