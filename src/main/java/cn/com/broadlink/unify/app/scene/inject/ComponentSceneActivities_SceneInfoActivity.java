package cn.com.broadlink.unify.app.scene.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

/**
 * Declares the SceneInfoActivity subcomponent binding. The private constructor keeps this class
 * uninstantiable.
 */
public abstract class ComponentSceneActivities_SceneInfoActivity {

  private ComponentSceneActivities_SceneInfoActivity() {
  }

  public abstract b_2 bindAndroidInjectorFactory(
      ComponentSceneActivities_SceneInfoActivity.SceneInfoActivitySubcomponent.Builder builder);

  public interface SceneInfoActivitySubcomponent extends c {
    @Override void inject(Object instance);

    abstract class Builder extends a_2 {

    }
  }
}
