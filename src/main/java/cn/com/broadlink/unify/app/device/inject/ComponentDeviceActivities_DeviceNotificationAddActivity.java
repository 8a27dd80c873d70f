/*
 * Maps the builder of the subcomponent that injects DeviceIFTTTModifyActivity to an
 * AndroidInjector.Factory. The private constructor keeps the holder from being instantiated.
 */
package cn.com.broadlink.unify.app.device.inject;

import cn.com.broadlink.unify.app.device.activity.DeviceIFTTTModifyActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentDeviceActivities_DeviceNotificationAddActivity {
    private ComponentDeviceActivities_DeviceNotificationAddActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(DeviceIFTTTModifyActivitySubcomponent.Builder builder);

    public interface DeviceIFTTTModifyActivitySubcomponent extends AndroidInjector<DeviceIFTTTModifyActivity> {
        @Override
        void inject(DeviceIFTTTModifyActivity instance);

        /**
         * Builder and injector are both typed to DeviceIFTTTModifyActivity, so inject takes only
         * that activity.
         */
        abstract class Builder extends AndroidInjector.Builder<DeviceIFTTTModifyActivity> {
        }
    }
}
