package cn.com.broadlink.unify.app.widget.inject;

import dagger.android.AndroidInjector;

/**
 * Holds the injector binding for the VTBtn device select screen. The private constructor prevents
 * instances.
 */
public abstract class ComponentWidgetActivities_WidgetVTBtnSelectDeviceActivity {
  private ComponentWidgetActivities_WidgetVTBtnSelectDeviceActivity() {}

  /**
   * Binds this screen's subcomponent builder as its injector factory.
   */
  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      WidgetVTBtnSelectDeviceActivitySubcomponent.Builder builder);

  public interface WidgetVTBtnSelectDeviceActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    abstract class Builder extends AndroidInjector.Builder {
    }
  }
}
