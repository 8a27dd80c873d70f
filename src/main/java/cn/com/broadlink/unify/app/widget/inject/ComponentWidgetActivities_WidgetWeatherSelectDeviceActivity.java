/*
 * Declares the Dagger Android subcomponent that injects WidgetWeatherSelectDeviceActivity, and an
 * abstract binding that exposes the subcomponent's Builder as the AndroidInjector.Factory for that
 * activity.
 */
package cn.com.broadlink.unify.app.widget.inject;

import cn.com.broadlink.unify.app.widget.activity.WidgetWeatherSelectDeviceActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentWidgetActivities_WidgetWeatherSelectDeviceActivity {
  private ComponentWidgetActivities_WidgetWeatherSelectDeviceActivity() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      WidgetWeatherSelectDeviceActivitySubcomponent.Builder builder);

  public interface WidgetWeatherSelectDeviceActivitySubcomponent extends AndroidInjector<WidgetWeatherSelectDeviceActivity> {
    @Override
    void inject(WidgetWeatherSelectDeviceActivity instance);

    /**
     * The builder inherits AndroidInjector.Builder, which yields the subcomponent whose inject
     * fills the activity's members.
     */
    abstract class Builder extends AndroidInjector.Builder<WidgetWeatherSelectDeviceActivity> {
    }
  }
}
