/*
 * Declares an AndroidInjector subcomponent and an abstract method that exposes its Builder as an
 * AndroidInjector.Factory; both use raw types and name no activity.
 */
package cn.com.broadlink.unify.app.main.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentMainActivities_ThirdPartyVoiceBindActivity {
    private ComponentMainActivities_ThirdPartyVoiceBindActivity() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     *
     * @param builder builder
     * @return factory
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(ThirdPartyVoiceBindActivitySubcomponent.Builder builder);

    /**
     * Because AndroidInjector is used raw, inject accepts any Object rather than one activity
     * class.
     */
    public interface ThirdPartyVoiceBindActivitySubcomponent extends AndroidInjector {

        abstract class Builder extends AndroidInjector.Builder {
        }

        @Override
        void inject(Object instance);
    }
}
