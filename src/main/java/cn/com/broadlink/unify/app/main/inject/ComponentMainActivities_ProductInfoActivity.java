package cn.com.broadlink.unify.app.main.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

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
    public abstract b_2 bindAndroidInjectorFactory(ProductInfoActivitySubcomponent.Builder builder);

    public interface ProductInfoActivitySubcomponent extends c {

        abstract class Builder extends a_2 {}

        @Override
        void inject(Object instance);
    }
}
