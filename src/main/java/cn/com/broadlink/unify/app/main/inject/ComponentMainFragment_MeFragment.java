/*
 * Declares injection for MeFragment: a subcomponent typed on it, a Builder, and an abstract method
 * that exposes the Builder as the AndroidInjector.Factory for MeFragment.
 */
package cn.com.broadlink.unify.app.main.inject;

import cn.com.broadlink.unify.app.main.fragment.MeFragment;

import dagger.android.AndroidInjector;

public abstract class ComponentMainFragment_MeFragment {
    private ComponentMainFragment_MeFragment() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(MeFragmentSubcomponent.Builder builder);

    public interface MeFragmentSubcomponent extends AndroidInjector<MeFragment> {

        /**
         * The Builder adds nothing to AndroidInjector.Builder beyond fixing it to MeFragment.
         */
        abstract class Builder extends AndroidInjector.Builder<MeFragment> {
        }

        @Override
        void inject(MeFragment instance);
    }
}
