/*
 * Maps the builder of the subcomponent that injects DeviceIFTTTListActivity to an
 * AndroidInjector.Factory. The private constructor keeps the holder from being instantiated.
 */
package cn.com.broadlink.unify.app.device.inject;

import cn.com.broadlink.unify.app.device.activity.DeviceIFTTTListActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentDeviceActivities_DeviceNotifactionSetActivity {
    private ComponentDeviceActivities_DeviceNotifactionSetActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(DeviceIFTTTListActivitySubcomponent.Builder builder);

    public interface DeviceIFTTTListActivitySubcomponent extends AndroidInjector<DeviceIFTTTListActivity> {
        @Override
        void inject(DeviceIFTTTListActivity instance);

        /**
         * The builder is typed to DeviceIFTTTListActivity, the same type that inject accepts.
         */
        abstract class Builder extends AndroidInjector.Builder<DeviceIFTTTListActivity> {
        }
    }
}
