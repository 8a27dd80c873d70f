package cn.com.broadlink.unify.app.main.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

/**
 * This declares only the binding, and its private constructor blocks instances and outside
 * subclasses.
 */
public abstract class ComponentMainActivities_HomepageActivity {
    private ComponentMainActivities_HomepageActivity() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract b_2 bindAndroidInjectorFactory(HomepageActivitySubcomponent.Builder builder);

    public interface HomepageActivitySubcomponent extends c {

        abstract class Builder extends a_2 {}

        @Override
        void inject(Object instance);
    }
}
