package cn.com.broadlink.unify.app.main.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

public abstract class ComponentMainFragment_HomeGroupEditFragment {
    private ComponentMainFragment_HomeGroupEditFragment() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract b_2 bindAndroidInjectorFactory(HomeGroupEditFragmentSubcomponent.Builder builder);

    /**
     * This subcomponent only overrides inject with an Object parameter, so the caller must pass
     * the matching fragment.
     */
    public interface HomeGroupEditFragmentSubcomponent extends c {

        abstract class Builder extends a_2 {
        }

        @Override
        void inject(Object instance);
    }
}
