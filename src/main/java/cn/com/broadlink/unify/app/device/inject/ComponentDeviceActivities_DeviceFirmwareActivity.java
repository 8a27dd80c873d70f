/*
 * Holder mapping the DeviceFirmwareActivitySubcomponent builder to an AndroidInjector.Factory. The
 * private constructor stops it from being created elsewhere.
 */
package cn.com.broadlink.unify.app.device.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentDeviceActivities_DeviceFirmwareActivity {
    private ComponentDeviceActivities_DeviceFirmwareActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(DeviceFirmwareActivitySubcomponent.Builder builder);

    public interface DeviceFirmwareActivitySubcomponent extends AndroidInjector {
        /**
         * Because the injector type is raw, inject is declared for any Object.
         */
        @Override
        void inject(Object instance);

        abstract class Builder extends AndroidInjector.Builder {
        }
    }
}
