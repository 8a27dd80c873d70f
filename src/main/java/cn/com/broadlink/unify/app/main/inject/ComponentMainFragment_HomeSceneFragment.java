package cn.com.broadlink.unify.app.main.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

public abstract class ComponentMainFragment_HomeSceneFragment {
    private ComponentMainFragment_HomeSceneFragment() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract b_2 bindAndroidInjectorFactory(HomeSceneFragmentSubcomponent.Builder builder);

    /**
     * This declares only the binding, and the private constructor blocks instances and subclasses
     * declared outside this class.
     */
    public interface HomeSceneFragmentSubcomponent extends c {

        abstract class Builder extends a_2 {
        }

        @Override
        void inject(Object instance);
    }
}
