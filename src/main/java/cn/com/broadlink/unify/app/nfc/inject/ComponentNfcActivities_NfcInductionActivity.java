/*
 * Declares an abstract method that takes the NfcInductionActivitySubcomponent Builder and returns
 * an AndroidInjector.Factory; the private constructor keeps the class from being instantiated.
 */
package cn.com.broadlink.unify.app.nfc.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentNfcActivities_NfcInductionActivity {

    private ComponentNfcActivities_NfcInductionActivity() {

    }

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(NfcInductionActivitySubcomponent.Builder builder);

    public interface NfcInductionActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        abstract class Builder extends AndroidInjector.Builder {
        }
    }
}
