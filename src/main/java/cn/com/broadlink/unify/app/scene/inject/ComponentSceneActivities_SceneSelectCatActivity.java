package cn.com.broadlink.unify.app.scene.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

/**
 * Binding holder for the SceneSelectCatActivity subcomponent. The private constructor means it
 * serves only as a declaration.
 */
public abstract class ComponentSceneActivities_SceneSelectCatActivity {

  private ComponentSceneActivities_SceneSelectCatActivity() {
  }

  public abstract b_2 bindAndroidInjectorFactory(
      ComponentSceneActivities_SceneSelectCatActivity.SceneSelectCatActivitySubcomponent.Builder builder);

  public interface SceneSelectCatActivitySubcomponent
      extends c {
    @Override void inject(Object instance);

    abstract class Builder extends a_2 {

    }
  }
}
