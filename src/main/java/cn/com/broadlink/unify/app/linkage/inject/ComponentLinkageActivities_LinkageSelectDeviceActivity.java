package cn.com.broadlink.unify.app.linkage.inject;

import injection.NumberPickerScrollListener;
import injection.InjectorFactory;
import injection.TimeSelectClickListener;

/**
 * The private constructor keeps this holder from being instantiated or subclassed outside itself;
 * it only carries the builder binding.
 */
public abstract class ComponentLinkageActivities_LinkageSelectDeviceActivity {
    private ComponentLinkageActivities_LinkageSelectDeviceActivity() {}

    public abstract InjectorFactory bindAndroidInjectorFactory(
        LinkageSelectDeviceActivitySubcomponent.Builder builder);

    public interface LinkageSelectDeviceActivitySubcomponent
            extends TimeSelectClickListener {

        /**
         * inject is declared on Object, so the compiler accepts any argument and a wrong type goes
         * unnoticed.
         */
        @Override
        void inject(Object instance);

        abstract class Builder
                extends NumberPickerScrollListener {}
    }
}
