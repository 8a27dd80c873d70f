package cn.com.broadlink.unify.app.device_group.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

/**
 * Binding holder for GroupTypeActivity. It is never instantiated because of the private
 * constructor.
 */
public abstract class ComponentDeviceGroupActivities_GroupTypeActivity {
  private ComponentDeviceGroupActivities_GroupTypeActivity() {}

  public abstract b_2 bindAndroidInjectorFactory(
      GroupTypeActivitySubcomponent.Builder builder);

  public interface GroupTypeActivitySubcomponent extends c {
    abstract class Builder extends a_2 {}
  }
}
