/*
 * Dagger Android subcomponent declaration for FamilyListActivity; the abstract class with a
 * private constructor only groups the factory binding and the subcomponent.
 */
package cn.com.broadlink.unify.app.family.inject;

import cn.com.broadlink.unify.app.family.activity.FamilyListActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentFamilyActivities_FamilyListActivity {
    private ComponentFamilyActivities_FamilyListActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(FamilyListActivitySubcomponent.Builder builder);

    /**
     * inject fills the dependencies of one FamilyListActivity instance.
     */
    public interface FamilyListActivitySubcomponent extends AndroidInjector<FamilyListActivity> {
        @Override
        void inject(FamilyListActivity instance);

        abstract class Builder extends AndroidInjector.Builder<FamilyListActivity> {

        }
    }
}
