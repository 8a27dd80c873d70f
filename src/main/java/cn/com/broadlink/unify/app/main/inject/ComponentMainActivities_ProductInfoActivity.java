package cn.com.broadlink.unify.app.main.inject;

import dagger.android.AndroidInjector;

/**
 * The private constructor means this abstract class is never created, and it only declares the
 * injector binding.
 */
public abstract class ComponentMainActivities_ProductInfoActivity {
    private ComponentMainActivities_ProductInfoActivity() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(ProductInfoActivitySubcomponent.Builder builder);

    public interface ProductInfoActivitySubcomponent extends AndroidInjector {

        abstract class Builder extends AndroidInjector.Builder {}

        @Override
        void inject(Object instance);
    }
}
