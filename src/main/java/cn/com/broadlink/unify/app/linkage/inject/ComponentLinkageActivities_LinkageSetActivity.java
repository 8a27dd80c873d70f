/*
 * Connects LinkageSetActivity to dagger.android. The subcomponent's inject fills the activity, and
 * its Builder is exposed as the factory that creates the subcomponent.
 */
package cn.com.broadlink.unify.app.linkage.inject;

import cn.com.broadlink.unify.app.linkage.activity.LinkageSetActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentLinkageActivities_LinkageSetActivity {
    private ComponentLinkageActivities_LinkageSetActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
        LinkageSetActivitySubcomponent.Builder builder);

    public interface LinkageSetActivitySubcomponent
            extends AndroidInjector<LinkageSetActivity> {

        @Override
        void inject(LinkageSetActivity instance);

        /**
         * The empty Builder inherits create(instance), which seeds the activity and then builds
         * the subcomponent.
         */
        abstract class Builder extends AndroidInjector.Builder<LinkageSetActivity> {}
    }
}
