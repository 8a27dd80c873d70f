/*
 * Dagger Android subcomponent declaration for RoomInfoActivity; the abstract class only holds the
 * factory binding and the subcomponent interface.
 */
package cn.com.broadlink.unify.app.family.inject;

import cn.com.broadlink.unify.app.family.activity.RoomInfoActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentFamilyActivities_RoomInfoActivity {
    private ComponentFamilyActivities_RoomInfoActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(RoomInfoActivitySubcomponent.Builder builder);

    /**
     * Its inject method populates a RoomInfoActivity's dependencies.
     */
    public interface RoomInfoActivitySubcomponent extends AndroidInjector<RoomInfoActivity> {
        @Override
        void inject(RoomInfoActivity instance);

        abstract class Builder extends AndroidInjector.Builder<RoomInfoActivity> {

        }
    }
}
