/*
 * Declares the subcomponent that injects HomepageShareDevFragment, and the abstract method that
 * exposes its Builder as that fragment's AndroidInjector.Factory.
 */
package cn.com.broadlink.unify.app.main.inject;

import cn.com.broadlink.unify.app.main.fragment.main.HomepageShareDevFragment;

import dagger.android.AndroidInjector;

public abstract class ComponentMainFragment_HomepageShareDevFragment {
    private ComponentMainFragment_HomepageShareDevFragment() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(HomepageShareDevFragmentSubcomponent.Builder builder);

    public interface HomepageShareDevFragmentSubcomponent extends AndroidInjector<HomepageShareDevFragment> {

        abstract class Builder extends AndroidInjector.Builder<HomepageShareDevFragment> {
        }

        /**
         * inject is redeclared with HomepageShareDevFragment, matching the AndroidInjector type
         * argument.
         */
        @Override
        void inject(HomepageShareDevFragment instance);
    }
}
