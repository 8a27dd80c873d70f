/*
 * Declares an abstract method that takes the AddNfcActivitySubcomponent Builder and returns an
 * AndroidInjector.Factory; the private constructor keeps the class from being instantiated.
 */
package cn.com.broadlink.unify.app.nfc.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentNfcActivities_AddNfcActivity {

    private ComponentNfcActivities_AddNfcActivity() {

    }

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(AddNfcActivitySubcomponent.Builder builder);

    public interface AddNfcActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        abstract class Builder extends AndroidInjector.Builder {
        }
    }
}
