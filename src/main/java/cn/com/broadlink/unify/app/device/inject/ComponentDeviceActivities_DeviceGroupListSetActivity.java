/*
 * Maps the builder of a subcomponent that injects DeviceGroupListSetActivity to an
 * AndroidInjector.Factory. The private constructor blocks instances.
 */
package cn.com.broadlink.unify.app.device.inject;

import cn.com.broadlink.unify.app.device.activity.DeviceGroupListSetActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentDeviceActivities_DeviceGroupListSetActivity {
    private ComponentDeviceActivities_DeviceGroupListSetActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(DeviceGroupListSetActivitySubcomponent.Builder builder);

    public interface DeviceGroupListSetActivitySubcomponent extends AndroidInjector<DeviceGroupListSetActivity> {
        @Override
        void inject(DeviceGroupListSetActivity instance);

        /**
         * The builder extends the raw AndroidInjector.Builder, even though the subcomponent is
         * typed to DeviceGroupListSetActivity.
         */
        abstract class Builder extends AndroidInjector.Builder {
        }
    }
}
