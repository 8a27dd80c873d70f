/*
 * Declares the subcomponent that Dagger Android uses to inject FamilyMemberSetActivity; this
 * abstract class has a private constructor and is never instantiated.
 */
package cn.com.broadlink.unify.app.family.inject;

import cn.com.broadlink.unify.app.family.activity.FamilyMemberSetActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentFamilyActivities_FamilyMemberSetActivity {
    private ComponentFamilyActivities_FamilyMemberSetActivity() {}

    /**
     * Hands out the subcomponent's Builder as the factory that creates injectors for this
     * activity.
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(FamilyMemberSetActivitySubcomponent.Builder builder);

    public interface FamilyMemberSetActivitySubcomponent extends AndroidInjector<FamilyMemberSetActivity> {
        @Override
        void inject(FamilyMemberSetActivity instance);

        abstract class Builder extends AndroidInjector.Builder<FamilyMemberSetActivity> {

        }
    }
}
