package cn.com.broadlink.unify.app.scene.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

/**
 * Holds the subcomponent binding for SceneDevListActivity. The private constructor prevents
 * instances.
 */
public abstract class ComponentSceneActivities_SceneDevListActivity {

  private ComponentSceneActivities_SceneDevListActivity() {
  }

  public abstract b_2
  bindAndroidInjectorFactory(
      ComponentSceneActivities_SceneDevListActivity.SceneDevListActivitySubcomponent.Builder builder);

  public interface SceneDevListActivitySubcomponent
      extends c {
    @Override void inject(Object instance);

    abstract class Builder extends a_2 {

    }
  }
}
