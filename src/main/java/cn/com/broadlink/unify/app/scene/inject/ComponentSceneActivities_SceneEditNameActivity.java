package cn.com.broadlink.unify.app.scene.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

/**
 * Declares the SceneEditNameActivity subcomponent and its builder binding. The private constructor
 * stops instantiation.
 */
public abstract class ComponentSceneActivities_SceneEditNameActivity {

  private ComponentSceneActivities_SceneEditNameActivity() {
  }

  public abstract b_2 bindAndroidInjectorFactory(
      ComponentSceneActivities_SceneEditNameActivity.SceneEditNameActivitySubcomponent.Builder builder);

  public interface SceneEditNameActivitySubcomponent
      extends c {
    @Override void inject(Object instance);

    abstract class Builder extends a_2 {

    }
  }
}
