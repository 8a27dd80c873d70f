package cn.com.broadlink.unify.app.scene.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

/**
 * Declares the SceneSelectDevForRoomFragment subcomponent and binds its builder. Its constructor
 * is private, so it cannot be instantiated.
 */
public abstract class ComponentSceneFragment_SceneSelectDevForRoomFragment {

  private ComponentSceneFragment_SceneSelectDevForRoomFragment() {
  }

  public abstract b_2 bindAndroidInjectorFactory(
      ComponentSceneFragment_SceneSelectDevForRoomFragment.SceneSelectDevForRoomFragmentSubcomponent.Builder builder);

  public interface SceneSelectDevForRoomFragmentSubcomponent
      extends c {
    @Override void inject(Object instance);

    abstract class Builder extends a_2 {

    }
  }
}
