/*
 * Declares an abstract method that takes the NfcExecuteActivitySubcomponent Builder and returns an
 * AndroidInjector.Factory; the private constructor keeps the class from being instantiated.
 */
package cn.com.broadlink.unify.app.nfc.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentNfcActivities_NfcSceneExecuteActivity {

    private ComponentNfcActivities_NfcSceneExecuteActivity() {

    }

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(NfcExecuteActivitySubcomponent.Builder builder);

    public interface NfcExecuteActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        abstract class Builder extends AndroidInjector.Builder {
        }
    }
}
