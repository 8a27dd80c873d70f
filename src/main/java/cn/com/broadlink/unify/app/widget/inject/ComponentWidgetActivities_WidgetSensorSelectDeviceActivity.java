/*
 * Declares the Dagger Android subcomponent that injects WidgetSensorSelectDeviceActivity, plus an
 * abstract binding that offers the subcomponent's Builder as the AndroidInjector.Factory for it.
 */
package cn.com.broadlink.unify.app.widget.inject;

import cn.com.broadlink.unify.app.widget.activity.WidgetSensorSelectDeviceActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentWidgetActivities_WidgetSensorSelectDeviceActivity {
  private ComponentWidgetActivities_WidgetSensorSelectDeviceActivity() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      WidgetSensorSelectDeviceActivitySubcomponent.Builder builder);

  public interface WidgetSensorSelectDeviceActivitySubcomponent extends AndroidInjector<WidgetSensorSelectDeviceActivity> {
    @Override
    void inject(WidgetSensorSelectDeviceActivity instance);

    /**
     * The builder inherits AndroidInjector.Builder, which produces the subcomponent used to inject
     * this activity.
     */
    abstract class Builder extends AndroidInjector.Builder<WidgetSensorSelectDeviceActivity> {
    }
  }
}
