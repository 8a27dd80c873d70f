package cn.com.broadlink.unify.app.main.inject;

import android.app.Activity;

import cn.com.broadlink.unify.app.main.activity.RMDeviceListActivity;

import dagger.android.b_2;

/**
 * The private constructor means this class is never instantiated. It only declares the injector
 * factory binding for RMDeviceListActivity's subcomponent builder.
 */
public abstract class ComponentMainActivities_RmDeviceListActivity {
    private ComponentMainActivities_RmDeviceListActivity() {
    }

    abstract b_2.b_3<? extends Activity> bindAndroidInjectorFactory(RMDeviceListActivitySubcomponent.Builder builder);

    /**
     * This subcomponent is typed to RMDeviceListActivity, and its Builder is the type passed to
     * bindAndroidInjectorFactory.
     */
    public interface RMDeviceListActivitySubcomponent extends b_2<RMDeviceListActivity> {
        abstract class Builder extends b_2.a_2<RMDeviceListActivity> {
        }
    }
}
