/*
 * Declares the subcomponent that injects HomeShareDevEditFragment, and an abstract method that
 * exposes its Builder as the AndroidInjector.Factory for that fragment.
 */
package cn.com.broadlink.unify.app.main.inject;

import cn.com.broadlink.unify.app.main.fragment.edit.HomeShareDevEditFragment;

import dagger.android.AndroidInjector;

public abstract class ComponentMainFragment_HomeShareDevEditFragment {
    /**
     * The constructor is private, so this holder is never instantiated; only its declarations
     * matter.
     */
    private ComponentMainFragment_HomeShareDevEditFragment() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(HomeShareDevEditFragmentSubcomponent.Builder builder);

    public interface HomeShareDevEditFragmentSubcomponent extends AndroidInjector<HomeShareDevEditFragment> {

        abstract class Builder extends AndroidInjector.Builder<HomeShareDevEditFragment> {}

        @Override
        void inject(HomeShareDevEditFragment instance);
    }
}
