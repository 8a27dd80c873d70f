/*
 * Declares the Dagger Android subcomponent that injects FamilyCreateSelectAddressActivity, with a
 * Builder serving as its AndroidInjector.Factory; the private constructor keeps this abstract
 * holder from being instantiated.
 */
package cn.com.broadlink.unify.app.family.inject;

import cn.com.broadlink.unify.app.family.activity.FamilyCreateSelectAddressActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentFamilyActivities_FamilyCreateSelectAddressActivity {
    private ComponentFamilyActivities_FamilyCreateSelectAddressActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(FamilyCreateSelectAddressActivitySubcomponent.Builder builder);

    public interface FamilyCreateSelectAddressActivitySubcomponent extends AndroidInjector<FamilyCreateSelectAddressActivity> {
        @Override
        void inject(FamilyCreateSelectAddressActivity instance);

        /**
         * Has no members; seeding the activity and building the injector come from
         * AndroidInjector.Builder.
         */
        abstract class Builder extends AndroidInjector.Builder<FamilyCreateSelectAddressActivity> {

        }
    }
}
