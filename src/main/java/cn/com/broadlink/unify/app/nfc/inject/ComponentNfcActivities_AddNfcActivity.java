package cn.com.broadlink.unify.app.nfc.inject;

import injection.Injector;
import injection.InjectorBuilder;
import injection.InjectorFactory;

/**
 * Holds only the injector-factory binding for the add-NFC activity. The private constructor blocks
 * instantiation.
 */
public abstract class ComponentNfcActivities_AddNfcActivity {

    private ComponentNfcActivities_AddNfcActivity() {

    }

    public abstract InjectorFactory bindAndroidInjectorFactory(AddNfcActivitySubcomponent.Builder builder);

    public interface AddNfcActivitySubcomponent extends Injector {
        @Override
        void inject(Object instance);

        abstract class Builder extends InjectorBuilder {
        }
    }
}
