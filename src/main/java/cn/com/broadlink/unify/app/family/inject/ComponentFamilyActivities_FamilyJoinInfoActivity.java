/*
 * Declares the subcomponent through which Dagger Android injects FamilyJoinInfoActivity; it is an
 * abstract holder with a private constructor and no instances.
 */
package cn.com.broadlink.unify.app.family.inject;

import cn.com.broadlink.unify.app.family.activity.FamilyJoinInfoActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentFamilyActivities_FamilyJoinInfoActivity {
    private ComponentFamilyActivities_FamilyJoinInfoActivity() {}

    /**
     * Makes the nested Builder serve as the AndroidInjector.Factory for this activity.
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(FamilyJoinInfoActivitySubcomponent.Builder builder);

    public interface FamilyJoinInfoActivitySubcomponent extends AndroidInjector<FamilyJoinInfoActivity> {
        @Override
        void inject(FamilyJoinInfoActivity instance);

        abstract class Builder extends AndroidInjector.Builder<FamilyJoinInfoActivity> {

        }
    }
}
