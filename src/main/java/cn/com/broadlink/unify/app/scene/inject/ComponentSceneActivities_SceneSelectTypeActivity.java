package cn.com.broadlink.unify.app.scene.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

/**
 * Binding holder for the SceneSelectTypeActivity subcomponent. The private constructor prevents
 * any instance from being created.
 */
public abstract class ComponentSceneActivities_SceneSelectTypeActivity {

  private ComponentSceneActivities_SceneSelectTypeActivity() {
  }

  public abstract b_2 bindAndroidInjectorFactory(
      ComponentSceneActivities_SceneSelectTypeActivity.SceneSelectTypeActivitySubcomponent.Builder builder);

  public interface SceneSelectTypeActivitySubcomponent
      extends c {
    @Override void inject(Object instance);

    abstract class Builder extends a_2 {

    }
  }
}
