package cn.com.broadlink.unify.app.nfc.inject;

import injection.Injector;
import injection.InjectorBuilder;
import injection.InjectorFactory;

/**
 * Holds only the injector-factory binding for the NFC scene-execute activity. The private
 * constructor blocks instantiation.
 */
public abstract class ComponentNfcActivities_NfcSceneExecuteActivity {

    private ComponentNfcActivities_NfcSceneExecuteActivity() {

    }

    public abstract InjectorFactory bindAndroidInjectorFactory(NfcExecuteActivitySubcomponent.Builder builder);

    public interface NfcExecuteActivitySubcomponent extends Injector {
        @Override
        void inject(Object instance);

        abstract class Builder extends InjectorBuilder {
        }
    }
}
