package cn.com.broadlink.unify.app.linkage.inject;

import injection.NumberPickerScrollListener;
import injection.InjectorFactory;
import injection.TimeSelectClickListener;

/**
 * The private constructor keeps this holder from being instantiated or extended outside itself;
 * its one member is abstract.
 */
public abstract class ComponentLinkageActivities_LinkageSetActivity {
    private ComponentLinkageActivities_LinkageSetActivity() {}

    public abstract InjectorFactory bindAndroidInjectorFactory(
        LinkageSetActivitySubcomponent.Builder builder);

    public interface LinkageSetActivitySubcomponent
            extends TimeSelectClickListener {

        /**
         * The Object parameter lets any instance compile here, so type mismatches are not caught
         * early.
         */
        @Override
        void inject(Object instance);

        abstract class Builder extends NumberPickerScrollListener {}
    }
}
