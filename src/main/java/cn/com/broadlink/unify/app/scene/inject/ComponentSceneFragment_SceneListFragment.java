/*
 * Declares the Dagger Android subcomponent that injects SceneListFragment, together with an
 * abstract binding that offers its Builder as the AndroidInjector.Factory for that fragment.
 */
package cn.com.broadlink.unify.app.scene.inject;

import cn.com.broadlink.unify.app.scene.view.fragment.SceneListFragment;

import dagger.android.AndroidInjector;

public abstract class ComponentSceneFragment_SceneListFragment {

  /**
   * Private, so the class is only read for its declarations.
   */
  private ComponentSceneFragment_SceneListFragment() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ComponentSceneFragment_SceneListFragment.SceneListFragmentSubcomponent.Builder builder);

  public interface SceneListFragmentSubcomponent extends AndroidInjector<SceneListFragment> {
    @Override void inject(SceneListFragment instance);

    abstract class Builder extends AndroidInjector.Builder<SceneListFragment> {

    }
  }
}
