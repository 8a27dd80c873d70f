package cn.com.broadlink.unify.app.scene.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

/**
 * Binding holder for the SceneHistoryActivity subcomponent. The private constructor means it is
 * only ever used as a declaration.
 */
public abstract class ComponentSceneActivities_SceneHistoryActivity {

  private ComponentSceneActivities_SceneHistoryActivity() {
  }

  public abstract b_2 bindAndroidInjectorFactory(
      ComponentSceneActivities_SceneHistoryActivity.SceneHistoryActivitySubcomponent.Builder builder);

  public interface SceneHistoryActivitySubcomponent
      extends c {
    @Override void inject(Object instance);

    abstract class Builder extends a_2 {

    }
  }
}
