/*
 * Maps the builder of the subcomponent that injects DeviceH5Activity to an
 * AndroidInjector.Factory. The private constructor leaves the class only as a carrier for that
 * declaration.
 */
package cn.com.broadlink.unify.app.device.inject;

import cn.com.broadlink.unify.app.device.activity.DeviceH5Activity;

import dagger.android.AndroidInjector;

public abstract class ComponentDeviceActivities_DeviceH5Activity {
    private ComponentDeviceActivities_DeviceH5Activity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(DeviceH5ActivitySubcomponent.Builder builder);

    public interface DeviceH5ActivitySubcomponent extends AndroidInjector<DeviceH5Activity> {
        @Override
        void inject(DeviceH5Activity instance);

        /**
         * The builder is typed to DeviceH5Activity, matching the subcomponent's injector type.
         */
        abstract class Builder extends AndroidInjector.Builder<DeviceH5Activity> {
        }
    }
}
