package cn.com.broadlink.unify.app.scene.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

/**
 * Declares the ScenePropertyActivity subcomponent binding. The private constructor keeps this
 * class from being instantiated.
 */
public abstract class ComponentSceneActivities_ScenePropertyActivity {

  private ComponentSceneActivities_ScenePropertyActivity() {
  }

  public abstract b_2 bindAndroidInjectorFactory(
      ComponentSceneActivities_ScenePropertyActivity.ScenePropertyActivitySubcomponent.Builder builder);

  public interface ScenePropertyActivitySubcomponent extends c {
    @Override void inject(Object instance);

    abstract class Builder extends a_2 {

    }
  }
}
