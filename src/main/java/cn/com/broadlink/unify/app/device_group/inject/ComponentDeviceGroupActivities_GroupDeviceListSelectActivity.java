/*
 * Declares a Dagger Android subcomponent, plus the abstract binding through which
 * GroupDeviceListSelectActivity gets its members injected.
 */
package cn.com.broadlink.unify.app.device_group.inject;

import cn.com.broadlink.unify.app.device_group.activity.GroupDeviceListSelectActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentDeviceGroupActivities_GroupDeviceListSelectActivity {
  private ComponentDeviceGroupActivities_GroupDeviceListSelectActivity() {}

  /**
   * Maps the subcomponent's builder to the injector factory used for this activity.
   */
  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      GroupDeviceListSelectActivitySubcomponent.Builder builder);

  public interface GroupDeviceListSelectActivitySubcomponent extends AndroidInjector<GroupDeviceListSelectActivity> {
    abstract class Builder extends AndroidInjector.Builder<GroupDeviceListSelectActivity> {}
  }
}
