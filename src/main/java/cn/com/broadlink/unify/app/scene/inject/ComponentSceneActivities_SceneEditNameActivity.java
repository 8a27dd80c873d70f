/*
 * Declares a Dagger Android subcomponent and Builder on the raw AndroidInjector type, so inject
 * takes any Object; bindAndroidInjectorFactory offers that Builder as the injector factory.
 */
package cn.com.broadlink.unify.app.scene.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentSceneActivities_SceneEditNameActivity {

  private ComponentSceneActivities_SceneEditNameActivity() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ComponentSceneActivities_SceneEditNameActivity.SceneEditNameActivitySubcomponent.Builder builder);

  public interface SceneEditNameActivitySubcomponent
      extends AndroidInjector {
    @Override void inject(Object instance);

    abstract class Builder extends AndroidInjector.Builder {

    }
  }
}
