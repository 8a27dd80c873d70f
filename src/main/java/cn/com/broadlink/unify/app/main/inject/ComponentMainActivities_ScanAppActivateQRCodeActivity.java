package cn.com.broadlink.unify.app.main.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

public abstract class ComponentMainActivities_ScanAppActivateQRCodeActivity {
    private ComponentMainActivities_ScanAppActivateQRCodeActivity() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract b_2 bindAndroidInjectorFactory(AppActivateScanQRCodeActivitySubcomponent.Builder builder);

    /**
     * The subcomponent name reorders the file's words, and the binding method above must use this
     * exact nested type.
     */
    public interface AppActivateScanQRCodeActivitySubcomponent extends c {

        abstract class Builder extends a_2 {}

        @Override
        void inject(Object instance);
    }
}
