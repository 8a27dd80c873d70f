package cn.com.broadlink.unify.app.device.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentDeviceActivities_ShareDeviceAttrActivity {
    private ComponentDeviceActivities_ShareDeviceAttrActivity() {}

    /**
     * Binds the ShareDeviceAttrActivitySubcomponent Builder as the AndroidInjector.Factory; the
     * private constructor prevents instances.
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(ShareDeviceAttrActivitySubcomponent.Builder builder);

    public interface ShareDeviceAttrActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        abstract class Builder extends AndroidInjector.Builder {
        }
    }
}
