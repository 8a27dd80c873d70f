/*
 * Declares the subcomponent that injects HomepageActivity, and an abstract method that exposes its
 * Builder as the AndroidInjector.Factory for that activity.
 */
package cn.com.broadlink.unify.app.main.inject;

import cn.com.broadlink.unify.app.main.activity.HomepageActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentMainActivities_HomepageActivity {
    private ComponentMainActivities_HomepageActivity() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(HomepageActivitySubcomponent.Builder builder);

    public interface HomepageActivitySubcomponent extends AndroidInjector<HomepageActivity> {

        abstract class Builder extends AndroidInjector.Builder<HomepageActivity> {}

        /**
         * Redeclares inject with the concrete HomepageActivity type, matching the AndroidInjector
         * type argument.
         */
        @Override
        void inject(HomepageActivity instance);
    }
}
