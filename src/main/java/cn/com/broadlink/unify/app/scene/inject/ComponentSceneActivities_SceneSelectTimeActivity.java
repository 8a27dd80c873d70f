package cn.com.broadlink.unify.app.scene.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

/**
 * Declares the SceneSelectTimeActivity subcomponent and its builder binding. It is never
 * instantiated because the constructor is private.
 */
public abstract class ComponentSceneActivities_SceneSelectTimeActivity {

  private ComponentSceneActivities_SceneSelectTimeActivity() {
  }

  public abstract b_2 bindAndroidInjectorFactory(
      ComponentSceneActivities_SceneSelectTimeActivity.SceneSelectTimeActivitySubcomponent.Builder builder);

  public interface SceneSelectTimeActivitySubcomponent
      extends c {
    @Override void inject(Object instance);

    abstract class Builder extends a_2 {

    }
  }
}
