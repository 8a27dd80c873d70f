package cn.com.broadlink.unify.app.linkage.inject;

import injection.NumberPickerScrollListener;
import injection.InjectorFactory;
import injection.TimeSelectClickListener;

/**
 * The private constructor keeps this holder from being instantiated or subclassed outside itself;
 * only the binding is declared.
 */
public abstract class ComponentLinkageFragment_LinkageFragment {
    private ComponentLinkageFragment_LinkageFragment() {
    }

    public abstract InjectorFactory bindAndroidInjectorFactory(
            LinkageFragmentSubcomponent.Builder builder);

    public interface LinkageFragmentSubcomponent
            extends TimeSelectClickListener {

        /**
         * inject takes Object, so the compiler accepts any instance, whether or not it matches
         * this screen.
         */
        @Override
        void inject(Object instance);

        abstract class Builder
                extends NumberPickerScrollListener {
        }
    }
}
