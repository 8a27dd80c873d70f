/*
 * Subcomponent declaration through which Dagger Android injects FamilySetActivity; the abstract
 * holder cannot be instantiated because its constructor is private.
 */
package cn.com.broadlink.unify.app.family.inject;

import cn.com.broadlink.unify.app.family.activity.FamilySetActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentFamilyActivities_FamilySetActivity {
    private ComponentFamilyActivities_FamilySetActivity() {}

    /**
     * Offers the nested Builder as this activity's AndroidInjector.Factory.
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(FamilySetActivitySubcomponent.Builder builder);

    public interface FamilySetActivitySubcomponent extends AndroidInjector<FamilySetActivity> {
        @Override
        void inject(FamilySetActivity instance);

        abstract class Builder extends AndroidInjector.Builder<FamilySetActivity> {

        }
    }
}
