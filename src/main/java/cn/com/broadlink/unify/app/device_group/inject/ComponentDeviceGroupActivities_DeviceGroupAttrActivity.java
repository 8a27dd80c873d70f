package cn.com.broadlink.unify.app.device_group.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

/**
 * Holds the injector-factory binding for DeviceGroupAttrActivity. The private constructor prevents
 * instances.
 */
public abstract class ComponentDeviceGroupActivities_DeviceGroupAttrActivity {
  private ComponentDeviceGroupActivities_DeviceGroupAttrActivity() {}

  public abstract b_2 bindAndroidInjectorFactory(
      DeviceGroupAttrActivitySubcomponent.Builder builder);

  public interface DeviceGroupAttrActivitySubcomponent extends c {
    abstract class Builder extends a_2 {}
  }
}
