/*
 * Declares the Dagger Android subcomponent that injects RoomAddActivity, built through an empty
 * Builder that inherits from AndroidInjector.Builder.
 */
package cn.com.broadlink.unify.app.family.inject;

import cn.com.broadlink.unify.app.family.activity.RoomAddActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentFamilyActivities_RoomAddActivity {
    private ComponentFamilyActivities_RoomAddActivity() {}

    /**
     * Returns the Builder typed as the injector factory for this activity.
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(RoomAddActivitySubcomponent.Builder builder);

    public interface RoomAddActivitySubcomponent extends AndroidInjector<RoomAddActivity> {
        @Override
        void inject(RoomAddActivity instance);

        abstract class Builder extends AndroidInjector.Builder<RoomAddActivity> {

        }
    }
}
