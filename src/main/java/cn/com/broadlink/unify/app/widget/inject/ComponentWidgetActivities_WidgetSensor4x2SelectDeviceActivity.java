/*
 * Declares the Dagger Android subcomponent that performs member injection for
 * WidgetSensor4x2SelectDeviceActivity, with an abstract method binding its Builder as that
 * activity's AndroidInjector.Factory.
 */
package cn.com.broadlink.unify.app.widget.inject;

import cn.com.broadlink.unify.app.widget.activity.WidgetSensor4x2SelectDeviceActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentWidgetActivities_WidgetSensor4x2SelectDeviceActivity {
  /**
   * The constructor is private, so the class cannot be instantiated outside itself.
   */
  private ComponentWidgetActivities_WidgetSensor4x2SelectDeviceActivity() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      WidgetSensor4x2SelectDeviceActivitySubcomponent.Builder builder);

  public interface WidgetSensor4x2SelectDeviceActivitySubcomponent extends AndroidInjector<WidgetSensor4x2SelectDeviceActivity> {
    @Override
    void inject(WidgetSensor4x2SelectDeviceActivity instance);

    abstract class Builder extends AndroidInjector.Builder<WidgetSensor4x2SelectDeviceActivity> {
    }
  }
}
