package cn.com.broadlink.unify.app.scene.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

/**
 * Binding holder for the SceneSelectDevForPidFragment subcomponent and its builder. The private
 * constructor stops anyone creating an instance.
 */
public abstract class ComponentSceneFragment_SceneSelectDevForPidFragment {

  private ComponentSceneFragment_SceneSelectDevForPidFragment() {
  }

  public abstract b_2 bindAndroidInjectorFactory(
      ComponentSceneFragment_SceneSelectDevForPidFragment.SceneSelectDevForPidFragmentSubcomponent.Builder builder);

  public interface SceneSelectDevForPidFragmentSubcomponent
      extends c {
    @Override void inject(Object instance);

    abstract class Builder extends a_2 {

    }
  }
}
