package cn.com.broadlink.unify.app.scene.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

/**
 * Binding holder for the SceneOneKeySelectDevActivity subcomponent and its builder. Its
 * constructor is private, so it is never instantiated.
 */
public abstract class ComponentSceneActivities_SceneOneKeySelectDevActivity {

  private ComponentSceneActivities_SceneOneKeySelectDevActivity() {
  }

  public abstract b_2 bindAndroidInjectorFactory(
      ComponentSceneActivities_SceneOneKeySelectDevActivity.SceneOneKeySelectDevActivitySubcomponent.Builder builder);

  public interface SceneOneKeySelectDevActivitySubcomponent
      extends c {
    @Override void inject(Object instance);

    abstract class Builder extends a_2 {

    }
  }
}
