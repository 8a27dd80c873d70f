/*
 * Dagger Android binding for RMDeviceListActivity: the abstract method maps a subcomponent builder
 * to an injector factory, and the nested subcomponent declares that builder. The private
 * constructor keeps the holder class from being instantiated.
 */
package cn.com.broadlink.unify.app.main.inject;

import android.app.Activity;

import cn.com.broadlink.unify.app.main.activity.RMDeviceListActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentMainActivities_RmDeviceListActivity {
    private ComponentMainActivities_RmDeviceListActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RMDeviceListActivitySubcomponent.Builder builder);

    public interface RMDeviceListActivitySubcomponent extends AndroidInjector<RMDeviceListActivity> {
        abstract class Builder extends AndroidInjector.Builder<RMDeviceListActivity> {
        }
    }
}
