package cn.com.broadlink.unify.app.scene.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

/**
 * Declares the DeviceListFragment subcomponent binding. The private constructor keeps the class
 * uninstantiable, since it only declares bindings.
 */
public abstract class ComponentSceneFragment_DeviceListFragment {

  private ComponentSceneFragment_DeviceListFragment() {
  }

  public abstract b_2 bindAndroidInjectorFactory(
      ComponentSceneFragment_DeviceListFragment.DeviceListFragmentSubcomponent.Builder builder);

  public interface DeviceListFragmentSubcomponent
      extends c {
    @Override void inject(Object instance);

    abstract class Builder extends a_2 {

    }
  }
}
