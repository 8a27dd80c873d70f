/*
 * Holder whose abstract method maps the DeviceSNInputActivity subcomponent builder to an
 * AndroidInjector.Factory. The private constructor prevents instances.
 */
package cn.com.broadlink.unify.app.device.inject;

import cn.com.broadlink.unify.app.device.activity.DeviceSNInputActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentDeviceActivities_DeviceSNInputActivity {
    private ComponentDeviceActivities_DeviceSNInputActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(DeviceSNInputActivitySubcomponent.Builder builder);

    public interface DeviceSNInputActivitySubcomponent extends AndroidInjector<DeviceSNInputActivity> {
        @Override
        void inject(DeviceSNInputActivity instance);

        /**
         * Builder and injector share the DeviceSNInputActivity type, so inject takes only that
         * activity.
         */
        abstract class Builder extends AndroidInjector.Builder<DeviceSNInputActivity> {
        }
    }
}
