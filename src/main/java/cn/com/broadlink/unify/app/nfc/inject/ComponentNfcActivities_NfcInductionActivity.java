package cn.com.broadlink.unify.app.nfc.inject;

import injection.Injector;
import injection.InjectorBuilder;
import injection.InjectorFactory;

/**
 * Holds only the injector-factory binding for the NFC induction activity. The private constructor
 * blocks instantiation.
 */
public abstract class ComponentNfcActivities_NfcInductionActivity {

    private ComponentNfcActivities_NfcInductionActivity() {

    }

    public abstract InjectorFactory bindAndroidInjectorFactory(NfcInductionActivitySubcomponent.Builder builder);

    public interface NfcInductionActivitySubcomponent extends Injector {
        @Override
        void inject(Object instance);

        abstract class Builder extends InjectorBuilder {
        }
    }
}
