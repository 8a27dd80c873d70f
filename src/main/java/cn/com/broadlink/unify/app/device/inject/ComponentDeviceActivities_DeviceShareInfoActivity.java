package cn.com.broadlink.unify.app.device.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentDeviceActivities_DeviceShareInfoActivity {
    private ComponentDeviceActivities_DeviceShareInfoActivity() {}

    /**
     * Binds the DeviceShareInfoActivitySubcomponent Builder as the AndroidInjector.Factory; the
     * private constructor prevents instances.
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(DeviceShareInfoActivitySubcomponent.Builder builder);

    public interface DeviceShareInfoActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        abstract class Builder extends AndroidInjector.Builder {
        }
    }
}
