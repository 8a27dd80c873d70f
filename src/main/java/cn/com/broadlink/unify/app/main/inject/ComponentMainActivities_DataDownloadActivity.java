package cn.com.broadlink.unify.app.main.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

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
    public abstract b_2 bindAndroidInjectorFactory(DataDownloadActivitySubcomponent.Builder builder);

    public interface DataDownloadActivitySubcomponent extends c {

        abstract class Builder extends a_2 {}

        @Override
        void inject(Object instance);
    }
}
