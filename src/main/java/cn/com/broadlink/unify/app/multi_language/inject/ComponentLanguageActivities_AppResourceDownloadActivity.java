/*
 * Declares a Dagger Android subcomponent whose builder is bound as an AndroidInjector factory, so
 * Dagger can create the injector and run its inject(Object) method; the private constructor blocks
 * instantiation.
 */
package cn.com.broadlink.unify.app.multi_language.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentLanguageActivities_AppResourceDownloadActivity {
    private ComponentLanguageActivities_AppResourceDownloadActivity() {
    }
    public interface AppResourceDownloadActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        abstract class Builder extends AndroidInjector.Builder {
        }
    }

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(ComponentLanguageActivities_AppResourceDownloadActivity.AppResourceDownloadActivitySubcomponent.Builder builder);
}
