package cn.com.broadlink.unify.app.scene.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

/**
 * Binding holder for the SceneEditActivity subcomponent. It is never instantiated, because the
 * constructor is private.
 */
public abstract class ComponentSceneActivities_SceneEditActivity {

  private ComponentSceneActivities_SceneEditActivity() {
  }

  public abstract b_2 bindAndroidInjectorFactory(
      ComponentSceneActivities_SceneEditActivity.SceneEditActivitySubcomponent.Builder builder);

  public interface SceneEditActivitySubcomponent extends c {
    @Override void inject(Object instance);

    abstract class Builder extends a_2 {

    }
  }
}
