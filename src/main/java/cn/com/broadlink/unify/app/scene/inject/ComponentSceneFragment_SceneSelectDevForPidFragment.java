/*
 * Declares the Dagger Android subcomponent that injects SceneSelectDevForPidFragment, together
 * with an abstract binding that offers its Builder as the AndroidInjector.Factory for that
 * fragment.
 */
package cn.com.broadlink.unify.app.scene.inject;

import cn.com.broadlink.unify.app.scene.view.fragment.SceneSelectDevForPidFragment;

import dagger.android.AndroidInjector;

public abstract class ComponentSceneFragment_SceneSelectDevForPidFragment {

  private ComponentSceneFragment_SceneSelectDevForPidFragment() {
  }

  /**
   * The Builder is bound as the factory that builds the subcomponent for each
   * SceneSelectDevForPidFragment being injected.
   */
  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ComponentSceneFragment_SceneSelectDevForPidFragment.SceneSelectDevForPidFragmentSubcomponent.Builder builder);

  public interface SceneSelectDevForPidFragmentSubcomponent
      extends AndroidInjector<SceneSelectDevForPidFragment> {
    @Override void inject(SceneSelectDevForPidFragment instance);

    abstract class Builder extends AndroidInjector.Builder<SceneSelectDevForPidFragment> {

    }
  }
}
