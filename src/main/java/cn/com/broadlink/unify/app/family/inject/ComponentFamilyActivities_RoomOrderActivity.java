/*
 * Declares the Dagger Android subcomponent injecting RoomOrderActivity; the private constructor
 * keeps this abstract holder from being instantiated.
 */
package cn.com.broadlink.unify.app.family.inject;

import cn.com.broadlink.unify.app.family.activity.RoomOrderActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentFamilyActivities_RoomOrderActivity {
    private ComponentFamilyActivities_RoomOrderActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(RoomOrderActivitySubcomponent.Builder builder);

    public interface RoomOrderActivitySubcomponent extends AndroidInjector<RoomOrderActivity> {
        @Override
        void inject(RoomOrderActivity instance);

        /**
         * Has no members; seeding and building come from AndroidInjector.Builder.
         */
        abstract class Builder extends AndroidInjector.Builder<RoomOrderActivity> {

        }
    }
}
