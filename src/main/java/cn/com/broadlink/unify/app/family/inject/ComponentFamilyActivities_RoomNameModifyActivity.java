/*
 * Declares the Dagger Android subcomponent for RoomNameModifyActivity, whose inject call fills the
 * activity's dependencies and whose Builder acts as its injector factory.
 */
package cn.com.broadlink.unify.app.family.inject;

import cn.com.broadlink.unify.app.family.activity.RoomNameModifyActivity;

import dagger.android.AndroidInjector;

/**
 * Abstract with a private constructor; never instantiated.
 */
public abstract class ComponentFamilyActivities_RoomNameModifyActivity {
    private ComponentFamilyActivities_RoomNameModifyActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(RoomNameModifyActivitySubcomponent.Builder builder);

    public interface RoomNameModifyActivitySubcomponent extends AndroidInjector<RoomNameModifyActivity> {
        @Override
        void inject(RoomNameModifyActivity instance);

        abstract class Builder extends AndroidInjector.Builder<RoomNameModifyActivity> {

        }
    }
}
