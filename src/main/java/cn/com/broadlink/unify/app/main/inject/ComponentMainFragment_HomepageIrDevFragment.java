package cn.com.broadlink.unify.app.main.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

public abstract class ComponentMainFragment_HomepageIrDevFragment {
    private ComponentMainFragment_HomepageIrDevFragment() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract b_2 bindAndroidInjectorFactory(HomepageIrDevFragmentSubcomponent.Builder builder);

    /**
     * The Builder adds no members, and inject accepts any Object, so the fragment type is not
     * checked here.
     */
    public interface HomepageIrDevFragmentSubcomponent extends c {

        abstract class Builder extends a_2 {
        }

        @Override
        void inject(Object instance);
    }
}
