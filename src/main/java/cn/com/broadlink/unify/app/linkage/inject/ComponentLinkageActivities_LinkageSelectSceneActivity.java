/*
 * Connects LinkageSelectSceneActivity to dagger.android. A subcomponent injects that activity, and
 * its Builder acts as the AndroidInjector.Factory used to create the subcomponent per instance.
 */
package cn.com.broadlink.unify.app.linkage.inject;

import cn.com.broadlink.unify.app.linkage.activity.LinkageSelectSceneActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentLinkageActivities_LinkageSelectSceneActivity {
    private ComponentLinkageActivities_LinkageSelectSceneActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
        LinkageSelectSceneActivitySubcomponent.Builder builder);

    public interface LinkageSelectSceneActivitySubcomponent
            extends AndroidInjector<LinkageSelectSceneActivity> {

        @Override
        void inject(LinkageSelectSceneActivity instance);

        abstract class Builder
                extends AndroidInjector.Builder<LinkageSelectSceneActivity> {
        }
    }
}
