package cn.com.broadlink.unify.app.linkage.inject;

import injection.NumberPickerScrollListener;
import injection.InjectorFactory;
import injection.TimeSelectClickListener;

/**
 * The private constructor keeps this holder from being instantiated or subclassed outside itself;
 * it declares just one binding.
 */
public abstract class ComponentLinkageFragment_LinkageListFragment {
    private ComponentLinkageFragment_LinkageListFragment() {
    }

    public abstract InjectorFactory bindAndroidInjectorFactory(
            LinkageCategoryListFragmentSubcomponent.Builder builder);

    public interface LinkageCategoryListFragmentSubcomponent
            extends TimeSelectClickListener {

        /**
         * With an Object parameter, passing an instance of the wrong type still compiles without
         * error.
         */
        @Override
        void inject(Object instance);

        abstract class Builder
                extends NumberPickerScrollListener {
        }
    }
}
