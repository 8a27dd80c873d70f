/*
 * Declares the subcomponent Dagger Android uses to inject RoomManagementActivity; this abstract
 * holder has a private constructor and no instances.
 */
package cn.com.broadlink.unify.app.family.inject;

import cn.com.broadlink.unify.app.family.activity.RoomManagementActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentFamilyActivities_RoomManagementActivity {
    private ComponentFamilyActivities_RoomManagementActivity() {}

    /**
     * Presents the subcomponent's Builder as the AndroidInjector.Factory for the activity.
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(RoomManagementActivitySubcomponent.Builder builder);

    public interface RoomManagementActivitySubcomponent extends AndroidInjector<RoomManagementActivity> {
        @Override
        void inject(RoomManagementActivity instance);

        abstract class Builder extends AndroidInjector.Builder<RoomManagementActivity> {

        }
    }
}
