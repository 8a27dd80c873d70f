/*
 * Declares a Dagger Android subcomponent for WidgetSingleDeviceActivity and binds its Builder as
 * the AndroidInjector.Factory that injects that activity.
 */
package cn.com.broadlink.unify.app.widget.inject;

import cn.com.broadlink.unify.app.widget.activity.WidgetSingleDeviceActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentWidgetActivities_WidgetSingleDeviceActivity {
  private ComponentWidgetActivities_WidgetSingleDeviceActivity() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      WidgetSingleDeviceActivitySubcomponent.Builder builder);

  public interface WidgetSingleDeviceActivitySubcomponent extends AndroidInjector<WidgetSingleDeviceActivity> {
    @Override
    void inject(WidgetSingleDeviceActivity instance);

    /**
     * The builder inherits AndroidInjector.Builder, which builds the subcomponent that injects the
     * activity.
     */
    abstract class Builder extends AndroidInjector.Builder<WidgetSingleDeviceActivity> {
    }
  }
}
