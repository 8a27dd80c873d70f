/*
 * Declares injection for AddDeviceRMGateWayListActivity: the subcomponent is typed on that
 * activity, and bindAndroidInjectorFactory exposes its Builder as the AndroidInjector.Factory.
 */
package cn.com.broadlink.unify.app.main.inject;

import cn.com.broadlink.unify.app.product.view.activity.AddDeviceRMGateWayListActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentMainActivities_GateWayListActivity {
    private ComponentMainActivities_GateWayListActivity() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(AddDeviceRMGateWayListActivitySubcomponent.Builder builder);

    /**
     * The injected type is AddDeviceRMGateWayListActivity, whose name differs from this holder's
     * name.
     */
    public interface AddDeviceRMGateWayListActivitySubcomponent extends AndroidInjector<AddDeviceRMGateWayListActivity> {

        abstract class Builder extends AndroidInjector.Builder<AddDeviceRMGateWayListActivity> {}

        @Override
        void inject(AddDeviceRMGateWayListActivity instance);
    }
}
