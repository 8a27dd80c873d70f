/*
 * Declares a dagger-android subcomponent and its builder, which supply field injection for the
 * sub-device info activity. The abstract method binds that builder as the activity's injector
 * factory.
 */
package cn.com.broadlink.unify.app.device_ibg.inject;

import cn.com.broadlink.unify.app.device_ibg.acivity.IBGSubDeviceInfoActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentIBGDeviceActivities_IbgSubDeviceInfoActivity {

  private ComponentIBGDeviceActivities_IbgSubDeviceInfoActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IBGSubDeviceInfoActivitySubcomponent.Builder builder);

  public interface IBGSubDeviceInfoActivitySubcomponent extends AndroidInjector {

    @Override
    void inject(Object instance);

    /**
     * The type argument ties this builder to the sub-device info activity.
     */
    abstract class Builder extends AndroidInjector.Builder<IBGSubDeviceInfoActivity> {

    }
  }
}
