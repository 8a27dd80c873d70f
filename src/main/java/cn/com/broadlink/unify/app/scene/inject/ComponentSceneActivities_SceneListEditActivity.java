package cn.com.broadlink.unify.app.scene.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

/**
 * Declares the SceneListEditActivity subcomponent and binds its builder. The private constructor
 * prevents direct instances.
 */
public abstract class ComponentSceneActivities_SceneListEditActivity {

  private ComponentSceneActivities_SceneListEditActivity() {
  }

  public abstract b_2 bindAndroidInjectorFactory(
      ComponentSceneActivities_SceneListEditActivity.SceneListEditActivitySubcomponent.Builder builder);

  public interface SceneListEditActivitySubcomponent
      extends c {
    @Override void inject(Object instance);

    abstract class Builder extends a_2 {

    }
  }
}
