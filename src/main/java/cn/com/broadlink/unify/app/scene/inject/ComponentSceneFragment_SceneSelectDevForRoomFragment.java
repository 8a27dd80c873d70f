/*
 * Declares the Dagger Android subcomponent that injects SceneSelectDevForRoomFragment, together
 * with an abstract binding that offers its Builder as the AndroidInjector.Factory for that
 * fragment.
 */
package cn.com.broadlink.unify.app.scene.inject;

import cn.com.broadlink.unify.app.scene.view.fragment.SceneSelectDevForRoomFragment;

import dagger.android.AndroidInjector;

public abstract class ComponentSceneFragment_SceneSelectDevForRoomFragment {

  private ComponentSceneFragment_SceneSelectDevForRoomFragment() {
  }

  /**
   * The Builder is bound as the factory that builds the subcomponent for each
   * SceneSelectDevForRoomFragment being injected.
   */
  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ComponentSceneFragment_SceneSelectDevForRoomFragment.SceneSelectDevForRoomFragmentSubcomponent.Builder builder);

  public interface SceneSelectDevForRoomFragmentSubcomponent
      extends AndroidInjector<SceneSelectDevForRoomFragment> {
    @Override void inject(SceneSelectDevForRoomFragment instance);

    abstract class Builder extends AndroidInjector.Builder<SceneSelectDevForRoomFragment> {

    }
  }
}
