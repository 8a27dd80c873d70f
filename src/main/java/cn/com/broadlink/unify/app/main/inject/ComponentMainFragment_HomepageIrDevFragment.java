/*
 * Declares injection for HomepageIrDevFragment through a subcomponent typed on it, its Builder,
 * and an abstract method that exposes the Builder as the injector factory.
 */
package cn.com.broadlink.unify.app.main.inject;

import cn.com.broadlink.unify.app.main.fragment.main.HomepageIrDevFragment;

import dagger.android.AndroidInjector;

public abstract class ComponentMainFragment_HomepageIrDevFragment {
    /**
     * The constructor is private, so the holder is never created; only its nested types and
     * abstract method are used.
     */
    private ComponentMainFragment_HomepageIrDevFragment() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(HomepageIrDevFragmentSubcomponent.Builder builder);

    public interface HomepageIrDevFragmentSubcomponent extends AndroidInjector<HomepageIrDevFragment> {

        abstract class Builder extends AndroidInjector.Builder<HomepageIrDevFragment> {
        }

        @Override
        void inject(HomepageIrDevFragment instance);
    }
}
