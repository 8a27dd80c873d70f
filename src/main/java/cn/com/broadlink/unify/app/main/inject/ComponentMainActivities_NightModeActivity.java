/*
 * Declares the AndroidInjector subcomponent for NightModeActivity, and binds its Builder as that
 * activity's AndroidInjector.Factory through an abstract method.
 */
package cn.com.broadlink.unify.app.main.inject;

import cn.com.broadlink.unify.app.main.activity.NightModeActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentMainActivities_NightModeActivity {
    /**
     * The constructor is private; the class only carries declarations and is never instantiated.
     */
    private ComponentMainActivities_NightModeActivity() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(NightModeActivitySubcomponent.Builder builder);

    public interface NightModeActivitySubcomponent extends AndroidInjector<NightModeActivity> {

        abstract class Builder extends AndroidInjector.Builder<NightModeActivity> {}

        @Override
        void inject(NightModeActivity instance);
    }
}
