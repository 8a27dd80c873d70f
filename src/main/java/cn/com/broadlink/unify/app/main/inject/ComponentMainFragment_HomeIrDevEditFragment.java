package cn.com.broadlink.unify.app.main.inject;

import Y3.a_2;
import Y3.b_2;
import Y3.c;

public abstract class ComponentMainFragment_HomeIrDevEditFragment {
    private ComponentMainFragment_HomeIrDevEditFragment() {
    }

    /**
     * Binds the subcomponent builder as its injector factory.
     * @param builder builder
     * @return factory
     */
    public abstract b_2 bindAndroidInjectorFactory(HomeIrDevEditFragmentSubcomponent.Builder builder);

    /**
     * The inject parameter is Object, so a mismatched instance is not caught at compile time.
     */
    public interface HomeIrDevEditFragmentSubcomponent extends c {

        abstract class Builder extends a_2 {
        }

        @Override
        void inject(Object instance);
    }
}
