/*
 * Declares the Dagger Android subcomponent that injects SceneDevListFragment, together with an
 * abstract binding that offers its Builder as the AndroidInjector.Factory for that fragment.
 */
package cn.com.broadlink.unify.app.scene.inject;

import cn.com.broadlink.unify.app.scene.view.fragment.SceneDevListFragment;

import dagger.android.AndroidInjector;

public abstract class ComponentSceneFragment_SceneDevListFragment {

  /**
   * Private, so the class is only read for its declarations and is never instantiated.
   */
  private ComponentSceneFragment_SceneDevListFragment() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ComponentSceneFragment_SceneDevListFragment.SceneDevListFragmentSubcomponent.Builder builder);

  public interface SceneDevListFragmentSubcomponent
      extends AndroidInjector<SceneDevListFragment> {
    @Override void inject(SceneDevListFragment instance);

    abstract class Builder extends AndroidInjector.Builder<SceneDevListFragment> {

    }
  }
}
