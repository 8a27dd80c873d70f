/*
 * Declares LinkageRoomDeviceListFragmentSubcomponent and its Builder, which is bound as a raw
 * AndroidInjector.Factory.
 */
package cn.com.broadlink.unify.app.linkage.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentLinkageFragment_LinkageRoomDeviceListFragment {
    private ComponentLinkageFragment_LinkageRoomDeviceListFragment() {
    }

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
            LinkageRoomDeviceListFragmentSubcomponent.Builder builder);

    public interface LinkageRoomDeviceListFragmentSubcomponent
            extends AndroidInjector {

        /**
         * inject takes Object here because the raw AndroidInjector type is extended, so any
         * instance type is accepted.
         */
        @Override
        void inject(Object instance);

        abstract class Builder
                extends AndroidInjector.Builder {
        }
    }
}
