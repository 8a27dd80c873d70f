/*
 * Declares the Dagger Android subcomponent for FamilyQrCodeShareActivity; its Builder is exposed
 * as the AndroidInjector.Factory that produces the activity's injector.
 */
package cn.com.broadlink.unify.app.family.inject;

import cn.com.broadlink.unify.app.family.activity.FamilyQrCodeShareActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentFamilyActivities_FamilyQrCodeShareActivity {
    /**
     * Private constructor: this abstract holder is never instantiated.
     */
    private ComponentFamilyActivities_FamilyQrCodeShareActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(FamilyQrCodeShareActivitySubcomponent.Builder builder);

    public interface FamilyQrCodeShareActivitySubcomponent extends AndroidInjector<FamilyQrCodeShareActivity> {
        /**
         * inject populates one activity instance's dependencies.
         */
        @Override
        void inject(FamilyQrCodeShareActivity instance);

        abstract class Builder extends AndroidInjector.Builder<FamilyQrCodeShareActivity> {

        }
    }
}
