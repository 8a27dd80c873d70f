package cn.com.broadlink.unify.app.main.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

/**
 * The private constructor leaves no way to create this, so only the abstract binding method
 * matters.
 */
public abstract class ComponentMainActivities_CommonSetActivity {
    private ComponentMainActivities_CommonSetActivity() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract b_2 bindAndroidInjectorFactory(CommonSetActivitySubcomponent.Builder builder);

    public interface CommonSetActivitySubcomponent extends c {

        abstract class Builder extends a_2 {}

        @Override
        void inject(Object instance);
    }
}
