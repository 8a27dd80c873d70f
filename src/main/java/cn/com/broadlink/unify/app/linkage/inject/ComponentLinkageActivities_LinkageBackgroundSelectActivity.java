package cn.com.broadlink.unify.app.linkage.inject;

import injection.NumberPickerScrollListener;
import injection.InjectorFactory;
import injection.TimeSelectClickListener;

/**
 * The private constructor means this class is never instantiated or subclassed outside itself; it
 * only declares the builder binding.
 */
public abstract class ComponentLinkageActivities_LinkageBackgroundSelectActivity {
    private ComponentLinkageActivities_LinkageBackgroundSelectActivity() {}

    public abstract InjectorFactory bindAndroidInjectorFactory(
        LinkageBackgroundSelectActivitySubcomponent.Builder builder);

    public interface LinkageBackgroundSelectActivitySubcomponent
            extends TimeSelectClickListener {

        /**
         * inject accepts any Object, so passing an instance of the wrong screen type is not caught
         * at compile time.
         */
        @Override
        void inject(Object instance);

        abstract class Builder
                extends NumberPickerScrollListener {}
    }
}
