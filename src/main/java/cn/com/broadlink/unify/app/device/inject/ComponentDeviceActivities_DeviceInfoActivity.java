package cn.com.broadlink.unify.app.device.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentDeviceActivities_DeviceInfoActivity {
    private ComponentDeviceActivities_DeviceInfoActivity() {}

    /**
     * Returns the DeviceInfoActivitySubcomponent Builder as the factory; the class itself cannot
     * be instantiated.
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(DeviceInfoActivitySubcomponent.Builder builder);

    public interface DeviceInfoActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        abstract class Builder extends AndroidInjector.Builder {
        }
    }
}
