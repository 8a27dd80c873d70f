/*
 * Holds the Dagger Android subcomponent for FamilyAddressModifyActivity, whose inject method fills
 * that activity's dependencies; the class is abstract with a private constructor, so it is never
 * instantiated.
 */
package cn.com.broadlink.unify.app.family.inject;

import cn.com.broadlink.unify.app.family.activity.FamilyAddressModifyActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentFamilyActivities_FamilyAddressModifyActivity {
    private ComponentFamilyActivities_FamilyAddressModifyActivity() {}

    /**
     * Binds the nested Builder as the activity's injector factory.
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(FamilyAddressModifyActivitySubcomponent.Builder builder);

    public interface FamilyAddressModifyActivitySubcomponent extends AndroidInjector<FamilyAddressModifyActivity> {
        @Override
        void inject(FamilyAddressModifyActivity instance);

        abstract class Builder extends AndroidInjector.Builder<FamilyAddressModifyActivity> {

        }
    }
}
