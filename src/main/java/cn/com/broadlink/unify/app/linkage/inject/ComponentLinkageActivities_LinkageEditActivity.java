/*
 * Connects LinkageEditActivity to dagger.android. The subcomponent's Builder is exposed as an
 * AndroidInjector.Factory, and the subcomponent's inject method fills the activity it receives.
 */
package cn.com.broadlink.unify.app.linkage.inject;

import cn.com.broadlink.unify.app.linkage.activity.LinkageEditActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentLinkageActivities_LinkageEditActivity {
    private ComponentLinkageActivities_LinkageEditActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
        LinkageEditActivitySubcomponent.Builder builder);

    public interface LinkageEditActivitySubcomponent
            extends AndroidInjector<LinkageEditActivity> {

        @Override
        void inject(LinkageEditActivity instance);

        /**
         * The Builder adds nothing of its own. It inherits seedInstance and build, so
         * create(activity) passes the activity in before building.
         */
        abstract class Builder
                extends AndroidInjector.Builder<LinkageEditActivity> {}
    }
}
