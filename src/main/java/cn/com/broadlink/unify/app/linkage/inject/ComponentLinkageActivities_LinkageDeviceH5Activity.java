/*
 * Connects LinkageDeviceH5Activity to dagger.android's injector types. The subcomponent's inject
 * method fills a given activity, and its Builder serves as the factory for that subcomponent.
 */
package cn.com.broadlink.unify.app.linkage.inject;

import cn.com.broadlink.unify.app.linkage.activity.LinkageDeviceH5Activity;

import dagger.android.AndroidInjector;

public abstract class ComponentLinkageActivities_LinkageDeviceH5Activity {
    private ComponentLinkageActivities_LinkageDeviceH5Activity() {}

    /**
     * A Builder can stand where a Factory is returned because AndroidInjector.Builder implements
     * AndroidInjector.Factory. Its create method seeds the instance and then builds.
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
        LinkageDeviceH5ActivitySubcomponent.Builder builder);

    public interface LinkageDeviceH5ActivitySubcomponent
            extends AndroidInjector<LinkageDeviceH5Activity> {

        @Override
        void inject(LinkageDeviceH5Activity instance);

        abstract class Builder
                extends AndroidInjector.Builder<LinkageDeviceH5Activity> {}
    }
}
