/*
 * Declares injection for HomeGroupEditFragment: a subcomponent typed on the fragment, its Builder,
 * and an abstract method that returns that Builder as the injector factory.
 */
package cn.com.broadlink.unify.app.main.inject;

import cn.com.broadlink.unify.app.main.fragment.edit.HomeGroupEditFragment;

import dagger.android.AndroidInjector;

public abstract class ComponentMainFragment_HomeGroupEditFragment {
    /**
     * The constructor is private, so the class is never instantiated; only the nested types and
     * the abstract method are used.
     */
    private ComponentMainFragment_HomeGroupEditFragment() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(HomeGroupEditFragmentSubcomponent.Builder builder);

    public interface HomeGroupEditFragmentSubcomponent extends AndroidInjector<HomeGroupEditFragment> {

        abstract class Builder extends AndroidInjector.Builder<HomeGroupEditFragment> {
        }

        @Override
        void inject(HomeGroupEditFragment instance);
    }
}
