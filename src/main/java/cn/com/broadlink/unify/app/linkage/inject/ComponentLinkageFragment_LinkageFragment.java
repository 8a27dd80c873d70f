/*
 * Declares a subcomponent and its Builder, bound as an AndroidInjector.Factory, using the raw
 * AndroidInjector types.
 */
package cn.com.broadlink.unify.app.linkage.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentLinkageFragment_LinkageFragment {
    private ComponentLinkageFragment_LinkageFragment() {
    }

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
            LinkageFragmentSubcomponent.Builder builder);

    public interface LinkageFragmentSubcomponent
            extends AndroidInjector {

        /**
         * With the raw AndroidInjector, inject takes any Object, so the compiler does not restrict
         * the instance type.
         */
        @Override
        void inject(Object instance);

        abstract class Builder
                extends AndroidInjector.Builder {
        }
    }
}
