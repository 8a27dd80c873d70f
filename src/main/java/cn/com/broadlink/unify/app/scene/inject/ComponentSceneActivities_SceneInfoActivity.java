/*
 * Declares a Dagger Android subcomponent and Builder on the raw AndroidInjector type, so inject
 * accepts any Object; bindAndroidInjectorFactory offers the Builder as an injector factory.
 */
package cn.com.broadlink.unify.app.scene.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentSceneActivities_SceneInfoActivity {

  private ComponentSceneActivities_SceneInfoActivity() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ComponentSceneActivities_SceneInfoActivity.SceneInfoActivitySubcomponent.Builder builder);

  public interface SceneInfoActivitySubcomponent extends AndroidInjector {
    @Override void inject(Object instance);

    abstract class Builder extends AndroidInjector.Builder {

    }
  }
}
