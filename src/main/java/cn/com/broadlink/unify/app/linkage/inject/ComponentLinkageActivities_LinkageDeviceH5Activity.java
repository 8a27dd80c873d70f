package cn.com.broadlink.unify.app.linkage.inject;

import injection.NumberPickerScrollListener;
import injection.InjectorFactory;
import injection.TimeSelectClickListener;

/**
 * The private constructor keeps this holder from being instantiated or subclassed outside itself;
 * only its abstract binding matters.
 */
public abstract class ComponentLinkageActivities_LinkageDeviceH5Activity {
    private ComponentLinkageActivities_LinkageDeviceH5Activity() {}

    public abstract InjectorFactory bindAndroidInjectorFactory(
        LinkageDeviceH5ActivitySubcomponent.Builder builder);

    public interface LinkageDeviceH5ActivitySubcomponent
            extends TimeSelectClickListener {

        /**
         * inject takes Object rather than a concrete screen type, so a mismatched instance still
         * compiles.
         */
        @Override
        void inject(Object instance);

        abstract class Builder
                extends NumberPickerScrollListener {}
    }
}
