package cn.com.broadlink.unify.app.main.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

public abstract class ComponentMainActivities_QrInputActivity {
    private ComponentMainActivities_QrInputActivity() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract b_2 bindAndroidInjectorFactory(CommonQrInputActivitySubcomponent.Builder builder);

    /**
     * The subcomponent is named CommonQrInput while the file says QrInput, and the binding method
     * refers to this nested name.
     */
    public interface CommonQrInputActivitySubcomponent extends c {

        abstract class Builder extends a_2 {}

        @Override
        void inject(Object instance);
    }
}
