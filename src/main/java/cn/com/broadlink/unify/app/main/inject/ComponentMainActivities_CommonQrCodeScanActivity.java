package cn.com.broadlink.unify.app.main.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

/**
 * Binding declaration only, and the inject method below accepts any Object, so no type check
 * happens at compile time.
 */
public abstract class ComponentMainActivities_CommonQrCodeScanActivity {
    private ComponentMainActivities_CommonQrCodeScanActivity() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract b_2 bindAndroidInjectorFactory(CommonQrCodeScanActivitySubcomponent.Builder builder);

    public interface CommonQrCodeScanActivitySubcomponent extends c {

        abstract class Builder extends a_2 {}

        @Override
        void inject(Object instance);
    }
}
