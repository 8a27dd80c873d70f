/*
 * Maps the builder of the subcomponent that injects SubDeviceListActivity to an
 * AndroidInjector.Factory. The private constructor keeps the holder from being instantiated.
 */
package cn.com.broadlink.unify.app.device.inject;

import cn.com.broadlink.unify.app.device.activity.SubDeviceListActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentDeviceActivities_SubDeviceListActivity {
    private ComponentDeviceActivities_SubDeviceListActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(SubDeviceListActivitySubcomponent.Builder builder);

    public interface SubDeviceListActivitySubcomponent extends AndroidInjector<SubDeviceListActivity> {
        @Override
        void inject(SubDeviceListActivity instance);

        /**
         * Builder and injector share the SubDeviceListActivity type, so inject takes only that
         * activity.
         */
        abstract class Builder extends AndroidInjector.Builder<SubDeviceListActivity> {
        }
    }
}
