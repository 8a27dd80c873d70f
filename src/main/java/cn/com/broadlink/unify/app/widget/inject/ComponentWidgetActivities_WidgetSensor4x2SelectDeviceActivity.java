package cn.com.broadlink.unify.app.widget.inject;

import dagger.android.AndroidInjector;

/**
 * Holds the injector binding for the 4x2 sensor device select screen. The private constructor
 * blocks instantiation.
 */
public abstract class ComponentWidgetActivities_WidgetSensor4x2SelectDeviceActivity {
  private ComponentWidgetActivities_WidgetSensor4x2SelectDeviceActivity() {}

  /**
   * Binds the subcomponent builder as this screen's injector factory.
   */
  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      WidgetSensor4x2SelectDeviceActivitySubcomponent.Builder builder);

  public interface WidgetSensor4x2SelectDeviceActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    abstract class Builder extends AndroidInjector.Builder {
    }
  }
}
