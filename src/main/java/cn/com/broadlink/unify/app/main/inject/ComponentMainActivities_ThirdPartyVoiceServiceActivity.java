/*
 * Declares a raw-typed AndroidInjector subcomponent and an abstract method that exposes its
 * Builder as an AndroidInjector.Factory; no target class is named.
 */
package cn.com.broadlink.unify.app.main.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentMainActivities_ThirdPartyVoiceServiceActivity {
    private ComponentMainActivities_ThirdPartyVoiceServiceActivity() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(ThirdPartyVoiceServiceActivitySubcomponent.Builder builder);

    public interface ThirdPartyVoiceServiceActivitySubcomponent extends AndroidInjector {

        /**
         * The Builder extends the raw AndroidInjector.Builder, so it is not tied to any instance
         * type.
         */
        abstract class Builder extends AndroidInjector.Builder {}

        @Override
        void inject(Object instance);
    }
}
