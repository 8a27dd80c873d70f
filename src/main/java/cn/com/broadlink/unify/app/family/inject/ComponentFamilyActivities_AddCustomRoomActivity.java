/*
 * Declares the Dagger Android subcomponent that injects AddCustomRoomActivity; the private
 * constructor and abstract class leave it as a pure declaration with no instances.
 */
package cn.com.broadlink.unify.app.family.inject;

import cn.com.broadlink.unify.app.family.activity.AddCustomRoomActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentFamilyActivities_AddCustomRoomActivity {
    private ComponentFamilyActivities_AddCustomRoomActivity() {}

    /**
     * Exposes the subcomponent's Builder as the AndroidInjector.Factory for this activity.
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(AddCustomRoomActivitySubcomponent.Builder builder);

    public interface AddCustomRoomActivitySubcomponent extends AndroidInjector<AddCustomRoomActivity> {
        @Override
        void inject(AddCustomRoomActivity instance);

        abstract class Builder extends AndroidInjector.Builder<AddCustomRoomActivity> {

        }
    }
}
