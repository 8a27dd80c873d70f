package cn.com.broadlink.unify.app.main.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

public abstract class ComponentMainFragment_HomepageDevFragment {
    private ComponentMainFragment_HomepageDevFragment() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract b_2 bindAndroidInjectorFactory(HomepageDevFragmentSubcomponent.Builder builder);

    /**
     * The inject method accepts Object, so nothing at compile time ties it to HomepageDevFragment.
     */
    public interface HomepageDevFragmentSubcomponent extends c {

        abstract class Builder extends a_2 {
        }

        @Override
        void inject(Object instance);
    }
}
