/*
 * Declares an abstract method that takes the NfcActionActivitySubcomponent Builder and returns an
 * AndroidInjector.Factory; the private constructor keeps the class from being instantiated.
 */
package cn.com.broadlink.unify.app.nfc.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentNfcActivities_NfcActionActivity {

    private ComponentNfcActivities_NfcActionActivity() {

    }

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(NfcActionActivitySubcomponent.Builder builder);

    public interface NfcActionActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        abstract class Builder extends AndroidInjector.Builder {
        }
    }
}
