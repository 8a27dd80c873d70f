package cn.com.broadlink.unify.app.device.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentDeviceActivities_DeviceGroupListSetActivity {
    private ComponentDeviceActivities_DeviceGroupListSetActivity() {}

    /**
     * Binds the DeviceGroupListSetActivitySubcomponent Builder as the factory that creates the
     * injector for this binding.
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(DeviceGroupListSetActivitySubcomponent.Builder builder);

    public interface DeviceGroupListSetActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        abstract class Builder extends AndroidInjector.Builder {
        }
    }
}
