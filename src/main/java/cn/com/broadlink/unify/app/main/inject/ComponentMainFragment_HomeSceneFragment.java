/*
 * Declares injection for HomeSceneFragment through a typed subcomponent, its Builder, and an
 * abstract method that exposes the Builder as an AndroidInjector.Factory.
 */
package cn.com.broadlink.unify.app.main.inject;

import cn.com.broadlink.unify.app.main.fragment.HomeSceneFragment;

import dagger.android.AndroidInjector;

public abstract class ComponentMainFragment_HomeSceneFragment {
    private ComponentMainFragment_HomeSceneFragment() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(HomeSceneFragmentSubcomponent.Builder builder);

    public interface HomeSceneFragmentSubcomponent extends AndroidInjector<HomeSceneFragment> {

        /**
         * The Builder adds no members beyond AndroidInjector.Builder fixed to HomeSceneFragment;
         * the inherited members seed the fragment and build the subcomponent.
         */
        abstract class Builder extends AndroidInjector.Builder<HomeSceneFragment> {
        }

        @Override
        void inject(HomeSceneFragment instance);
    }
}
