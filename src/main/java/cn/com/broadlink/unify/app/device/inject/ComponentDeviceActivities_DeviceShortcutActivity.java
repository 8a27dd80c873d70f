/*
 * Maps the builder of the subcomponent that injects DeviceShortcutActivity to an
 * AndroidInjector.Factory. The private constructor blocks instances of the holder.
 */
package cn.com.broadlink.unify.app.device.inject;

import cn.com.broadlink.unify.app.device.activity.DeviceShortcutActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentDeviceActivities_DeviceShortcutActivity {
    private ComponentDeviceActivities_DeviceShortcutActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(DeviceShortcutActivitySubcomponent.Builder builder);

    public interface DeviceShortcutActivitySubcomponent extends AndroidInjector<DeviceShortcutActivity> {
        @Override
        void inject(DeviceShortcutActivity instance);

        /**
         * Builder and injector are both typed to DeviceShortcutActivity, so inject accepts only
         * that activity.
         */
        abstract class Builder extends AndroidInjector.Builder<DeviceShortcutActivity> {
        }
    }
}
