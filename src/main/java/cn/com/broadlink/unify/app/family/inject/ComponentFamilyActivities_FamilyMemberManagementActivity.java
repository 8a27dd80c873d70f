/*
 * Declares the Dagger Android subcomponent used to inject FamilyMemberManagementActivity and types
 * its Builder as an AndroidInjector.Factory; the private constructor stops this abstract holder
 * from being created.
 */
package cn.com.broadlink.unify.app.family.inject;

import cn.com.broadlink.unify.app.family.activity.FamilyMemberManagementActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentFamilyActivities_FamilyMemberManagementActivity {
    private ComponentFamilyActivities_FamilyMemberManagementActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(FamilyMemberManagementActivitySubcomponent.Builder builder);

    public interface FamilyMemberManagementActivitySubcomponent extends AndroidInjector<FamilyMemberManagementActivity> {
        @Override
        void inject(FamilyMemberManagementActivity instance);

        /**
         * Inherits all builder behaviour from AndroidInjector.Builder.
         */
        abstract class Builder extends AndroidInjector.Builder<FamilyMemberManagementActivity> {

        }
    }
}
