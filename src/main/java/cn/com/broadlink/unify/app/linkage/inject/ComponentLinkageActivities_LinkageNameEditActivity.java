/*
 * Connects LinkageNameEditActivity to dagger.android. bindAndroidInjectorFactory exposes the
 * subcomponent Builder as a factory, and the subcomponent injects that activity type.
 */
package cn.com.broadlink.unify.app.linkage.inject;

import cn.com.broadlink.unify.app.linkage.activity.LinkageNameEditActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentLinkageActivities_LinkageNameEditActivity {
    private ComponentLinkageActivities_LinkageNameEditActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
        LinkageNameEditActivitySubcomponent.Builder builder);

    public interface LinkageNameEditActivitySubcomponent
            extends AndroidInjector<LinkageNameEditActivity> {

        /**
         * inject receives the live activity and fills its injected members, so it has to be called
         * with the activity that is being set up.
         */
        @Override
        void inject(LinkageNameEditActivity instance);

        abstract class Builder
                extends AndroidInjector.Builder<LinkageNameEditActivity> {}
    }
}
