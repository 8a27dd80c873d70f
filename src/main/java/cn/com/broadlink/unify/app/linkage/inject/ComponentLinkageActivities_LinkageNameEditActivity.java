package cn.com.broadlink.unify.app.linkage.inject;

import injection.NumberPickerScrollListener;
import injection.InjectorFactory;
import injection.TimeSelectClickListener;

/**
 * The private constructor keeps this holder from being instantiated or extended outside itself; it
 * exists for the binding below.
 */
public abstract class ComponentLinkageActivities_LinkageNameEditActivity {
    private ComponentLinkageActivities_LinkageNameEditActivity() {}

    public abstract InjectorFactory bindAndroidInjectorFactory(
        LinkageNameEditActivitySubcomponent.Builder builder);

    public interface LinkageNameEditActivitySubcomponent
            extends TimeSelectClickListener {

        /**
         * Taking Object means the compiler accepts any instance here, including one of the wrong
         * type.
         */
        @Override
        void inject(Object instance);

        abstract class Builder
                extends NumberPickerScrollListener {}
    }
}
