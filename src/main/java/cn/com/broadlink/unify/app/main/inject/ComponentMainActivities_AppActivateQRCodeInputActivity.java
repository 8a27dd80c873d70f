package cn.com.broadlink.unify.app.main.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

/**
 * This only declares the binding, and the private constructor blocks instances and subclasses
 * declared outside this class.
 */
public abstract class ComponentMainActivities_AppActivateQRCodeInputActivity {
    private ComponentMainActivities_AppActivateQRCodeInputActivity() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract b_2 bindAndroidInjectorFactory(AppActivateQRCodeInputActivitySubcomponent.Builder builder);

    public interface AppActivateQRCodeInputActivitySubcomponent extends c {

        abstract class Builder extends a_2 {}

        @Override
        void inject(Object instance);
    }
}
