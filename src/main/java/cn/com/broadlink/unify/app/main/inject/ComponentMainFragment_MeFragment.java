package cn.com.broadlink.unify.app.main.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

public abstract class ComponentMainFragment_MeFragment {
    private ComponentMainFragment_MeFragment() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract b_2 bindAndroidInjectorFactory(MeFragmentSubcomponent.Builder builder);

    /**
     * The inject parameter is Object, so nothing at compile time ties this subcomponent to
     * MeFragment.
     */
    public interface MeFragmentSubcomponent extends c {

        abstract class Builder extends a_2 {
        }

        @Override
        void inject(Object instance);
    }
}
