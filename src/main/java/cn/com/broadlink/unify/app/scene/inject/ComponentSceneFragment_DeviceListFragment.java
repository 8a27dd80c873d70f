/*
 * Declares the Dagger Android subcomponent that injects DeviceListFragment, together with an
 * abstract binding that offers its Builder as the AndroidInjector.Factory for that fragment.
 */
package cn.com.broadlink.unify.app.scene.inject;

import cn.com.broadlink.unify.app.scene.view.fragment.DeviceListFragment;

import dagger.android.AndroidInjector;

public abstract class ComponentSceneFragment_DeviceListFragment {

  /**
   * Private, so the class is only read for its declarations.
   */
  private ComponentSceneFragment_DeviceListFragment() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ComponentSceneFragment_DeviceListFragment.DeviceListFragmentSubcomponent.Builder builder);

  public interface DeviceListFragmentSubcomponent
      extends AndroidInjector<DeviceListFragment> {
    @Override void inject(DeviceListFragment instance);

    abstract class Builder extends AndroidInjector.Builder<DeviceListFragment> {

    }
  }
}
