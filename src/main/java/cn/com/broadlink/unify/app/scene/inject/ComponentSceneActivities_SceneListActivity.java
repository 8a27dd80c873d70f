package cn.com.broadlink.unify.app.scene.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

/**
 * Binding holder for the SceneListActivity subcomponent. Because its constructor is private, it
 * cannot be instantiated.
 */
public abstract class ComponentSceneActivities_SceneListActivity {

  private ComponentSceneActivities_SceneListActivity() {
  }

  public abstract b_2 bindAndroidInjectorFactory(
      ComponentSceneActivities_SceneListActivity.SceneListActivitySubcomponent.Builder builder);

  public interface SceneListActivitySubcomponent extends c {
    @Override void inject(Object instance);

    abstract class Builder extends a_2 {

    }
  }
}
