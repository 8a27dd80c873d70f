package cn.com.broadlink.unify.app.main.inject;

import dagger.android.AndroidInjector;

/**
 * This holds the abstract binding for DataDownloadActivity, and the private constructor prevents
 * any instance of it.
 */
public abstract class ComponentMainActivities_DataDownloadActivity {
    private ComponentMainActivities_DataDownloadActivity() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(DataDownloadActivitySubcomponent.Builder builder);

    public interface DataDownloadActivitySubcomponent extends AndroidInjector {

        abstract class Builder extends AndroidInjector.Builder {}

        @Override
        void inject(Object instance);
    }
}
