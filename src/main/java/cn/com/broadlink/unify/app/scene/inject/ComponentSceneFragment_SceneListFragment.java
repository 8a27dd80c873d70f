package cn.com.broadlink.unify.app.scene.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

/**
 * Declares the SceneListFragment subcomponent binding. The private constructor means this class is
 * never instantiated.
 */
public abstract class ComponentSceneFragment_SceneListFragment {

  private ComponentSceneFragment_SceneListFragment() {
  }

  public abstract b_2 bindAndroidInjectorFactory(
      ComponentSceneFragment_SceneListFragment.SceneListFragmentSubcomponent.Builder builder);

  public interface SceneListFragmentSubcomponent extends c {
    @Override void inject(Object instance);

    abstract class Builder extends a_2 {

    }
  }
}
