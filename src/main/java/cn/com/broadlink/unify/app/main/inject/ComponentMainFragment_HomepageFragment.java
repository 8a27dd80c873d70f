/*
 * Declares the AndroidInjector subcomponent for HomepageFragment, the parent type that
 * WeatherFragment casts to, with an abstract method that binds its Builder as the factory.
 */
package cn.com.broadlink.unify.app.main.inject;

import cn.com.broadlink.unify.app.main.fragment.HomepageFragment;

import dagger.android.AndroidInjector;

public abstract class ComponentMainFragment_HomepageFragment {
    private ComponentMainFragment_HomepageFragment() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(HomepageFragmentSubcomponent.Builder builder);

    public interface HomepageFragmentSubcomponent extends AndroidInjector<HomepageFragment> {

        /**
         * The Builder only fixes AndroidInjector.Builder to HomepageFragment.
         */
        abstract class Builder extends AndroidInjector.Builder<HomepageFragment> {
        }

        @Override
        void inject(HomepageFragment instance);
    }
}
