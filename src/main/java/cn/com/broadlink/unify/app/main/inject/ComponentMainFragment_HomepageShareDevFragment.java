package cn.com.broadlink.unify.app.main.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

public abstract class ComponentMainFragment_HomepageShareDevFragment {
    private ComponentMainFragment_HomepageShareDevFragment() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract b_2 bindAndroidInjectorFactory(HomepageShareDevFragmentSubcomponent.Builder builder);

    /**
     * The inject method takes Object, so a wrong instance is not rejected at compile time for this
     * fragment.
     */
    public interface HomepageShareDevFragmentSubcomponent extends c {

        abstract class Builder extends a_2 {
        }

        @Override
        void inject(Object instance);
    }
}
