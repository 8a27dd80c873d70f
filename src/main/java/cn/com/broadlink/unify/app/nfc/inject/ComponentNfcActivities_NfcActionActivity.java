package cn.com.broadlink.unify.app.nfc.inject;

import injection.Injector;
import injection.InjectorBuilder;
import injection.InjectorFactory;

/**
 * Holds only the injector-factory binding for the NFC action activity. The private constructor
 * blocks instantiation.
 */
public abstract class ComponentNfcActivities_NfcActionActivity {

    private ComponentNfcActivities_NfcActionActivity() {

    }

    public abstract InjectorFactory bindAndroidInjectorFactory(NfcActionActivitySubcomponent.Builder builder);

    public interface NfcActionActivitySubcomponent extends Injector {
        @Override
        void inject(Object instance);

        abstract class Builder extends InjectorBuilder {
        }
    }
}
