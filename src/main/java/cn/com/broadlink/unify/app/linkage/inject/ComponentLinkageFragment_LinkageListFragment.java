/*
 * Declares LinkageCategoryListFragmentSubcomponent and a Builder that bindAndroidInjectorFactory
 * exposes as a raw AndroidInjector.Factory.
 */
package cn.com.broadlink.unify.app.linkage.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentLinkageFragment_LinkageListFragment {
    private ComponentLinkageFragment_LinkageListFragment() {
    }

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
            LinkageCategoryListFragmentSubcomponent.Builder builder);

    public interface LinkageCategoryListFragmentSubcomponent
            extends AndroidInjector {

        /**
         * Because the raw type is used, inject accepts any Object, and nothing in these types
         * limits it to one class.
         */
        @Override
        void inject(Object instance);

        abstract class Builder
                extends AndroidInjector.Builder {
        }
    }
}
