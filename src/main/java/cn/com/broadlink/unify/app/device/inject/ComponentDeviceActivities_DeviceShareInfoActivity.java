/*
 * Holder whose abstract method maps the DeviceShareInfoActivity subcomponent builder to an
 * AndroidInjector.Factory. The private constructor keeps it from being instantiated.
 */
package cn.com.broadlink.unify.app.device.inject;

import cn.com.broadlink.unify.app.device.activity.DeviceShareInfoActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentDeviceActivities_DeviceShareInfoActivity {
    private ComponentDeviceActivities_DeviceShareInfoActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(DeviceShareInfoActivitySubcomponent.Builder builder);

    public interface DeviceShareInfoActivitySubcomponent extends AndroidInjector<DeviceShareInfoActivity> {
        @Override
        void inject(DeviceShareInfoActivity instance);

        /**
         * The builder's type argument, DeviceShareInfoActivity, matches the type that inject
         * accepts.
         */
        abstract class Builder extends AndroidInjector.Builder<DeviceShareInfoActivity> {
        }
    }
}
