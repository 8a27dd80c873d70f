/*
 * Maps the builder of the subcomponent that injects DeviceQrCodeShareActivity to an
 * AndroidInjector.Factory. The private constructor keeps the class from being instantiated.
 */
package cn.com.broadlink.unify.app.device.inject;

import cn.com.broadlink.unify.app.device.activity.DeviceQrCodeShareActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentDeviceActivities_DeviceQrCodeShareActivity {
    private ComponentDeviceActivities_DeviceQrCodeShareActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(DeviceQrCodeShareActivitySubcomponent.Builder builder);

    public interface DeviceQrCodeShareActivitySubcomponent extends AndroidInjector<DeviceQrCodeShareActivity> {
        @Override
        void inject(DeviceQrCodeShareActivity instance);

        /**
         * The builder is typed to DeviceQrCodeShareActivity, the same type that inject accepts.
         */
        abstract class Builder extends AndroidInjector.Builder<DeviceQrCodeShareActivity> {
        }
    }
}
