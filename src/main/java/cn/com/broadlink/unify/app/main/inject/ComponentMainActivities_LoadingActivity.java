package cn.com.broadlink.unify.app.main.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

/**
 * There are no instances because of the private constructor, so the abstract binding method is the
 * only member used.
 */
public abstract class ComponentMainActivities_LoadingActivity {
    private ComponentMainActivities_LoadingActivity() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract b_2 bindAndroidInjectorFactory(LoadingActivitySubcomponent.Builder builder);

    public interface LoadingActivitySubcomponent extends c {

        abstract class Builder extends a_2 {}

        @Override
        void inject(Object instance);
    }
}
