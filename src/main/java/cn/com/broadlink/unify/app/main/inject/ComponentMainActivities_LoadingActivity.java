/*
 * Declares injection for LoadingActivity: a subcomponent typed on it, a Builder, and an abstract
 * method that returns the Builder as the activity's injector factory.
 */
package cn.com.broadlink.unify.app.main.inject;

import cn.com.broadlink.unify.app.main.activity.LoadingActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentMainActivities_LoadingActivity {
    private ComponentMainActivities_LoadingActivity() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(LoadingActivitySubcomponent.Builder builder);

    public interface LoadingActivitySubcomponent extends AndroidInjector<LoadingActivity> {

        /**
         * The Builder adds no members; it only fixes AndroidInjector.Builder to LoadingActivity.
         */
        abstract class Builder extends AndroidInjector.Builder<LoadingActivity> {}

        @Override
        void inject(LoadingActivity instance);
    }
}
