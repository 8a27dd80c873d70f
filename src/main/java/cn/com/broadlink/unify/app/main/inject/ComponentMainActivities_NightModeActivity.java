package cn.com.broadlink.unify.app.main.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

/**
 * This is a binding declaration for NightModeActivity, and the private constructor prevents any
 * instance of it.
 */
public abstract class ComponentMainActivities_NightModeActivity {
    private ComponentMainActivities_NightModeActivity() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract b_2 bindAndroidInjectorFactory(NightModeActivitySubcomponent.Builder builder);

    public interface NightModeActivitySubcomponent extends c {

        abstract class Builder extends a_2 {}

        @Override
        void inject(Object instance);
    }
}
