/*
 * Declares the AndroidInjector subcomponent for HomeIrDevEditFragment, and the abstract method
 * that binds its Builder as that fragment's factory.
 */
package cn.com.broadlink.unify.app.main.inject;

import cn.com.broadlink.unify.app.main.fragment.edit.HomeIrDevEditFragment;

import dagger.android.AndroidInjector;

public abstract class ComponentMainFragment_HomeIrDevEditFragment {
    private ComponentMainFragment_HomeIrDevEditFragment() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(HomeIrDevEditFragmentSubcomponent.Builder builder);

    public interface HomeIrDevEditFragmentSubcomponent extends AndroidInjector<HomeIrDevEditFragment> {

        abstract class Builder extends AndroidInjector.Builder<HomeIrDevEditFragment> {
        }

        /**
         * inject is redeclared with the concrete HomeIrDevEditFragment type, matching the
         * AndroidInjector type argument.
         */
        @Override
        void inject(HomeIrDevEditFragment instance);
    }
}
