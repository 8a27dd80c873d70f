package cn.com.broadlink.unify.app.scene.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

/**
 * Binding holder for the SceneDevListFragment subcomponent and its builder. The private
 * constructor prevents instantiation.
 */
public abstract class ComponentSceneFragment_SceneDevListFragment {

  private ComponentSceneFragment_SceneDevListFragment() {
  }

  public abstract b_2 bindAndroidInjectorFactory(
      ComponentSceneFragment_SceneDevListFragment.SceneDevListFragmentSubcomponent.Builder builder);

  public interface SceneDevListFragmentSubcomponent
      extends c {
    @Override void inject(Object instance);

    abstract class Builder extends a_2 {

    }
  }
}
