/*
 * Declares injection for HomepageDevFragment: the subcomponent and Builder are typed on it, and an
 * abstract method exposes the Builder as its factory.
 */
package cn.com.broadlink.unify.app.main.inject;

import cn.com.broadlink.unify.app.main.fragment.main.HomepageDevFragment;

import dagger.android.AndroidInjector;

public abstract class ComponentMainFragment_HomepageDevFragment {
    private ComponentMainFragment_HomepageDevFragment() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(HomepageDevFragmentSubcomponent.Builder builder);

    public interface HomepageDevFragmentSubcomponent extends AndroidInjector<HomepageDevFragment> {

        abstract class Builder extends AndroidInjector.Builder<HomepageDevFragment> {
        }

        /**
         * inject takes a HomepageDevFragment, the same type as the AndroidInjector type argument.
         */
        @Override
        void inject(HomepageDevFragment instance);
    }
}
