package cn.com.broadlink.unify.app.device_group.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

/**
 * Binding holder for GroupDeviceListSelectActivity. The private constructor means it is only read
 * as a declaration, never built.
 */
public abstract class ComponentDeviceGroupActivities_GroupDeviceListSelectActivity {
  private ComponentDeviceGroupActivities_GroupDeviceListSelectActivity() {}

  public abstract b_2 bindAndroidInjectorFactory(
      GroupDeviceListSelectActivitySubcomponent.Builder builder);

  public interface GroupDeviceListSelectActivitySubcomponent extends c {
    abstract class Builder extends a_2 {}
  }
}
