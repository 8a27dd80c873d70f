/*
 * Holder whose abstract method maps the DevicePayTipsActivity subcomponent builder to an
 * AndroidInjector.Factory. The private constructor blocks any instance.
 */
package cn.com.broadlink.unify.app.device.inject;

import cn.com.broadlink.unify.app.device.activity.DevicePayTipsActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentDeviceActivities_DevicePayTipsActivity {
    private ComponentDeviceActivities_DevicePayTipsActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(DevicePayTipsActivitySubcomponent.Builder builder);

    public interface DevicePayTipsActivitySubcomponent extends AndroidInjector<DevicePayTipsActivity> {
        @Override
        void inject(DevicePayTipsActivity instance);

        /**
         * The builder's type argument matches the subcomponent's, DevicePayTipsActivity.
         */
        abstract class Builder extends AndroidInjector.Builder<DevicePayTipsActivity> {
        }
    }
}
