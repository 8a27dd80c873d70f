/*
 * Declares the Dagger Android subcomponent that injects WidgetVTBtnSelectDeviceActivity, with an
 * abstract binding that offers its Builder as the AndroidInjector.Factory for that activity.
 */
package cn.com.broadlink.unify.app.widget.inject;

import cn.com.broadlink.unify.app.widget.activity.WidgetVTBtnSelectDeviceActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentWidgetActivities_WidgetVTBtnSelectDeviceActivity {
  /**
   * The private constructor prevents instances from being created outside the class.
   */
  private ComponentWidgetActivities_WidgetVTBtnSelectDeviceActivity() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      WidgetVTBtnSelectDeviceActivitySubcomponent.Builder builder);

  public interface WidgetVTBtnSelectDeviceActivitySubcomponent extends AndroidInjector<WidgetVTBtnSelectDeviceActivity> {
    @Override
    void inject(WidgetVTBtnSelectDeviceActivity instance);

    abstract class Builder extends AndroidInjector.Builder<WidgetVTBtnSelectDeviceActivity> {
    }
  }
}
