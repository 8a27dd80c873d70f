package cn.com.broadlink.unify.app.main.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

public abstract class ComponentMainFragment_HomepageFragment {
    private ComponentMainFragment_HomepageFragment() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract b_2 bindAndroidInjectorFactory(HomepageFragmentSubcomponent.Builder builder);

    /**
     * The subcomponent only narrows nothing: inject still takes Object, so callers must pass the
     * matching fragment.
     */
    public interface HomepageFragmentSubcomponent extends c {

        abstract class Builder extends a_2 {
        }

        @Override
        void inject(Object instance);
    }
}
