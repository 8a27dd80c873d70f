/*
 * Holder whose abstract method maps the DeviceInfoActivity subcomponent builder to an
 * AndroidInjector.Factory. The private constructor prevents instances.
 */
package cn.com.broadlink.unify.app.device.inject;

import cn.com.broadlink.unify.app.device.activity.DeviceInfoActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentDeviceActivities_DeviceInfoActivity {
    private ComponentDeviceActivities_DeviceInfoActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(DeviceInfoActivitySubcomponent.Builder builder);

    public interface DeviceInfoActivitySubcomponent extends AndroidInjector<DeviceInfoActivity> {
        @Override
        void inject(DeviceInfoActivity instance);

        /**
         * Builder and injector share the DeviceInfoActivity type, so inject accepts only that
         * activity.
         */
        abstract class Builder extends AndroidInjector.Builder<DeviceInfoActivity> {
        }
    }
}
