package cn.com.broadlink.unify.app.main.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

public abstract class ComponentMainFragment_HomeShareDevEditFragment {
    private ComponentMainFragment_HomeShareDevEditFragment() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract b_2 bindAndroidInjectorFactory(HomeShareDevEditFragmentSubcomponent.Builder builder);

    /**
     * The Builder is empty, and inject takes any Object, so the argument type is not checked at
     * compile time.
     */
    public interface HomeShareDevEditFragmentSubcomponent extends c {

        abstract class Builder extends a_2 {}

        @Override
        void inject(Object instance);
    }
}
