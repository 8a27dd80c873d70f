package cn.com.broadlink.unify.app.linkage.inject;

import injection.NumberPickerScrollListener;
import injection.InjectorFactory;
import injection.TimeSelectClickListener;

/**
 * The private constructor keeps this holder from being instantiated or extended outside itself; it
 * only declares a binding.
 */
public abstract class ComponentLinkageActivities_LinkageEditActivity {
    private ComponentLinkageActivities_LinkageEditActivity() {}

    public abstract InjectorFactory bindAndroidInjectorFactory(
        LinkageEditActivitySubcomponent.Builder builder);

    public interface LinkageEditActivitySubcomponent
            extends TimeSelectClickListener {

        /**
         * Any Object compiles as the argument, so the compiler cannot check which instance gets
         * injected.
         */
        @Override
        void inject(Object instance);

        abstract class Builder
                extends NumberPickerScrollListener {}
    }
}
