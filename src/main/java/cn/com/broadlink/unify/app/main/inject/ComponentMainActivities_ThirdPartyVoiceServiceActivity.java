package cn.com.broadlink.unify.app.main.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

public abstract class ComponentMainActivities_ThirdPartyVoiceServiceActivity {
    private ComponentMainActivities_ThirdPartyVoiceServiceActivity() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract b_2 bindAndroidInjectorFactory(ThirdPartyVoiceServiceActivitySubcomponent.Builder builder);

    /**
     * The inject method takes Object, so nothing at compile time checks that a
     * ThirdPartyVoiceServiceActivity is passed.
     */
    public interface ThirdPartyVoiceServiceActivitySubcomponent extends c {

        abstract class Builder extends a_2 {}

        @Override
        void inject(Object instance);
    }
}
