/*
 * Declares how Dagger Android injects FamilyNameModifyActivity: a subcomponent whose inject method
 * populates the activity, built by a Builder inherited from AndroidInjector.Builder.
 */
package cn.com.broadlink.unify.app.family.inject;

import cn.com.broadlink.unify.app.family.activity.FamilyNameModifyActivity;

import dagger.android.AndroidInjector;

/**
 * Abstract with a private constructor, so it serves only as a declaration holder.
 */
public abstract class ComponentFamilyActivities_FamilyNameModifyActivity {
    private ComponentFamilyActivities_FamilyNameModifyActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(FamilyNameModifyActivitySubcomponent.Builder builder);

    public interface FamilyNameModifyActivitySubcomponent extends AndroidInjector<FamilyNameModifyActivity> {
        @Override
        void inject(FamilyNameModifyActivity instance);

        abstract class Builder extends AndroidInjector.Builder<FamilyNameModifyActivity> {

        }
    }
}
