/*
 * Maps the DeviceAttrActivitySubcomponent builder to an AndroidInjector.Factory. The class carries
 * only that declaration, and its private constructor blocks instances.
 */
package cn.com.broadlink.unify.app.device.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentDeviceActivities_DeviceAttrActivity {
    private ComponentDeviceActivities_DeviceAttrActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(DeviceAttrActivitySubcomponent.Builder builder);

    public interface DeviceAttrActivitySubcomponent extends AndroidInjector {
        /**
         * The raw injector type lets inject take any Object.
         */
        @Override
        void inject(Object instance);

        abstract class Builder extends AndroidInjector.Builder {
        }
    }
}
