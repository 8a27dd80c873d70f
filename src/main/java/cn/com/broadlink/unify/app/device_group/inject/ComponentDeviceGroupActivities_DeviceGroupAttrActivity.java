/*
 * Declares a Dagger Android subcomponent, plus the abstract binding through which
 * DeviceGroupAttrActivity gets its members injected.
 */
package cn.com.broadlink.unify.app.device_group.inject;

import cn.com.broadlink.unify.app.device_group.activity.DeviceGroupAttrActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentDeviceGroupActivities_DeviceGroupAttrActivity {
  private ComponentDeviceGroupActivities_DeviceGroupAttrActivity() {}

  /**
   * Maps the subcomponent's builder to the injector factory used for this activity.
   */
  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      DeviceGroupAttrActivitySubcomponent.Builder builder);

  public interface DeviceGroupAttrActivitySubcomponent extends AndroidInjector<DeviceGroupAttrActivity> {
    abstract class Builder extends AndroidInjector.Builder<DeviceGroupAttrActivity> {}
  }
}
