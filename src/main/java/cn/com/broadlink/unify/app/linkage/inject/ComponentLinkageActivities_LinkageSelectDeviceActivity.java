/*
 * Connects LinkageSelectDeviceActivity to dagger.android. The nested subcomponent injects that
 * activity, and its Builder is handed out through bindAndroidInjectorFactory as the factory that
 * builds it.
 */
package cn.com.broadlink.unify.app.linkage.inject;

import cn.com.broadlink.unify.app.linkage.activity.LinkageSelectDeviceActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentLinkageActivities_LinkageSelectDeviceActivity {
    private ComponentLinkageActivities_LinkageSelectDeviceActivity() {}

    /**
     * The parameter type picks the Builder, and the return type widens it to the plain
     * AndroidInjector.Factory interface that it implements.
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
        LinkageSelectDeviceActivitySubcomponent.Builder builder);

    public interface LinkageSelectDeviceActivitySubcomponent
            extends AndroidInjector<LinkageSelectDeviceActivity> {

        @Override
        void inject(LinkageSelectDeviceActivity instance);

        abstract class Builder
                extends AndroidInjector.Builder<LinkageSelectDeviceActivity> {}
    }
}
