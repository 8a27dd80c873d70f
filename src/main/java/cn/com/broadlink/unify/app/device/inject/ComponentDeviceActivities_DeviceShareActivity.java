/*
 * Maps the builder of the subcomponent that injects DeviceShareActivity to an
 * AndroidInjector.Factory. The private constructor leaves the class as a declaration only.
 */
package cn.com.broadlink.unify.app.device.inject;

import cn.com.broadlink.unify.app.device.activity.DeviceShareActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentDeviceActivities_DeviceShareActivity {
    private ComponentDeviceActivities_DeviceShareActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(DeviceShareActivitySubcomponent.Builder builder);

    public interface DeviceShareActivitySubcomponent extends AndroidInjector<DeviceShareActivity> {
        @Override
        void inject(DeviceShareActivity instance);

        /**
         * The builder is typed to DeviceShareActivity, matching the injector.
         */
        abstract class Builder extends AndroidInjector.Builder<DeviceShareActivity> {
        }
    }
}
