/*
 * Declares the subcomponent that injects HomeGroupDevEditFragment, with an abstract method that
 * exposes its Builder as the AndroidInjector.Factory for that fragment.
 */
package cn.com.broadlink.unify.app.main.inject;

import cn.com.broadlink.unify.app.main.fragment.edit.HomeGroupDevEditFragment;

import dagger.android.AndroidInjector;

public abstract class ComponentMainFragment_HomeGroupDevEditFragment {
    private ComponentMainFragment_HomeGroupDevEditFragment() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(HomeGroupDevEditFragmentSubcomponent.Builder builder);

    public interface HomeGroupDevEditFragmentSubcomponent extends AndroidInjector<HomeGroupDevEditFragment> {

        /**
         * The Builder only fixes AndroidInjector.Builder to HomeGroupDevEditFragment; the
         * inherited members seed the fragment and build the subcomponent.
         */
        abstract class Builder extends AndroidInjector.Builder<HomeGroupDevEditFragment> {
        }

        @Override
        void inject(HomeGroupDevEditFragment instance);
    }
}
