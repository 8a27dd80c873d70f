package cn.com.broadlink.unify.app.main.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

public abstract class ComponentMainFragment_HomeGroupDevEditFragment {
    private ComponentMainFragment_HomeGroupDevEditFragment() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract b_2 bindAndroidInjectorFactory(HomeGroupDevEditFragmentSubcomponent.Builder builder);

    /**
     * The Builder adds nothing beyond a_2, and inject accepts any Object, so the argument type is
     * not checked here.
     */
    public interface HomeGroupDevEditFragmentSubcomponent extends c {

        abstract class Builder extends a_2 {
        }

        @Override
        void inject(Object instance);
    }
}
