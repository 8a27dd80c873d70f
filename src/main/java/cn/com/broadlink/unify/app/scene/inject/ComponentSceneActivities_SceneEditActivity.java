/*
 * Declares a Dagger Android subcomponent and Builder on the raw AndroidInjector type, so inject
 * accepts any Object; bindAndroidInjectorFactory offers the Builder as an injector factory.
 */
package cn.com.broadlink.unify.app.scene.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentSceneActivities_SceneEditActivity {

  private ComponentSceneActivities_SceneEditActivity() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ComponentSceneActivities_SceneEditActivity.SceneEditActivitySubcomponent.Builder builder);

  public interface SceneEditActivitySubcomponent extends AndroidInjector {
    @Override void inject(Object instance);

    abstract class Builder extends AndroidInjector.Builder {

    }
  }
}
