/*
 * Declares the AndroidInjector subcomponent for HomeFamilyDeviceEditActivity, plus the abstract
 * binding that turns its Builder into that activity's injector factory.
 */
package cn.com.broadlink.unify.app.main.inject;

import cn.com.broadlink.unify.app.main.activity.HomeFamilyDeviceEditActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentMainActivities_HomeFamilyDeviceEditActivity {
    /**
     * The constructor is private, so the holder is never created; only its abstract method and
     * nested types are used.
     */
    private ComponentMainActivities_HomeFamilyDeviceEditActivity() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(HomeFamilyDeviceEditActivitySubcomponent.Builder builder);

    public interface HomeFamilyDeviceEditActivitySubcomponent extends AndroidInjector<HomeFamilyDeviceEditActivity> {

        abstract class Builder extends AndroidInjector.Builder<HomeFamilyDeviceEditActivity> {}

        @Override
        void inject(HomeFamilyDeviceEditActivity instance);
    }
}
