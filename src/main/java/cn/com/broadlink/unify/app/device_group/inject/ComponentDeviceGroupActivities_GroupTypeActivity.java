/*
 * Declares a Dagger Android subcomponent, plus the abstract binding through which
 * GroupTypeActivity gets its members injected.
 */
package cn.com.broadlink.unify.app.device_group.inject;

import cn.com.broadlink.unify.app.device_group.activity.GroupTypeActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentDeviceGroupActivities_GroupTypeActivity {
  private ComponentDeviceGroupActivities_GroupTypeActivity() {}

  /**
   * Maps the subcomponent's builder to the injector factory used for this activity.
   */
  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      GroupTypeActivitySubcomponent.Builder builder);

  public interface GroupTypeActivitySubcomponent extends AndroidInjector<GroupTypeActivity> {
    abstract class Builder extends AndroidInjector.Builder<GroupTypeActivity> {}
  }
}
