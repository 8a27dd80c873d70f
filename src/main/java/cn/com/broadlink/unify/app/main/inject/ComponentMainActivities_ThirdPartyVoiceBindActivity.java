package cn.com.broadlink.unify.app.main.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

public abstract class ComponentMainActivities_ThirdPartyVoiceBindActivity {
    private ComponentMainActivities_ThirdPartyVoiceBindActivity() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     *
     * @param builder builder
     * @return factory
     */
    public abstract b_2 bindAndroidInjectorFactory(ThirdPartyVoiceBindActivitySubcomponent.Builder builder);

    /**
     * The nested Builder declares no members of its own, and inject accepts any Object with no
     * compile-time check of the type.
     */
    public interface ThirdPartyVoiceBindActivitySubcomponent extends c {

        abstract class Builder extends a_2 {
        }

        @Override
        void inject(Object instance);
    }
}
