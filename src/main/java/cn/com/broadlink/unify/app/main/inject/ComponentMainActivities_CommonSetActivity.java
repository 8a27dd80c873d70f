package cn.com.broadlink.unify.app.main.inject;

import dagger.android.AndroidInjector;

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
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(CommonSetActivitySubcomponent.Builder builder);

    public interface CommonSetActivitySubcomponent extends AndroidInjector {

        abstract class Builder extends AndroidInjector.Builder {}

        @Override
        void inject(Object instance);
    }
}
