/*
 * Holder whose abstract method maps the DeviceGroupSetActivitySubcomponent builder to an
 * AndroidInjector.Factory. The private constructor keeps it from being instantiated elsewhere.
 */
package cn.com.broadlink.unify.app.device.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentDeviceActivities_DeviceApplianceSetActivity {
    private ComponentDeviceActivities_DeviceApplianceSetActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(DeviceGroupSetActivitySubcomponent.Builder builder);

    public interface DeviceGroupSetActivitySubcomponent extends AndroidInjector {
        /**
         * With a raw AndroidInjector, inject accepts any Object.
         */
        @Override
        void inject(Object instance);

        abstract class Builder extends AndroidInjector.Builder {
        }
    }
}
