/*
 * Holder whose abstract method maps the ShareDeviceAttrActivity subcomponent builder to an
 * AndroidInjector.Factory. The private constructor prevents it from being instantiated.
 */
package cn.com.broadlink.unify.app.device.inject;

import cn.com.broadlink.unify.app.device.activity.ShareDeviceAttrActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentDeviceActivities_ShareDeviceAttrActivity {
    private ComponentDeviceActivities_ShareDeviceAttrActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(ShareDeviceAttrActivitySubcomponent.Builder builder);

    public interface ShareDeviceAttrActivitySubcomponent extends AndroidInjector<ShareDeviceAttrActivity> {
        @Override
        void inject(ShareDeviceAttrActivity instance);

        /**
         * The builder is typed to ShareDeviceAttrActivity, the same type the subcomponent injects.
         */
        abstract class Builder extends AndroidInjector.Builder<ShareDeviceAttrActivity> {
        }
    }
}
