/*
 * Connects LinkageBackgroundSelectActivity to dagger.android's injector types. A subcomponent
 * interface injects the activity, and its Builder is offered as the AndroidInjector.Factory that
 * creates that subcomponent for one activity instance.
 */
package cn.com.broadlink.unify.app.linkage.inject;

import cn.com.broadlink.unify.app.linkage.activity.LinkageBackgroundSelectActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentLinkageActivities_LinkageBackgroundSelectActivity {
    /**
     * The private constructor keeps this holder from being instantiated, and keeps it from being
     * subclassed anywhere outside its own body.
     */
    private ComponentLinkageActivities_LinkageBackgroundSelectActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
        LinkageBackgroundSelectActivitySubcomponent.Builder builder);

    public interface LinkageBackgroundSelectActivitySubcomponent
            extends AndroidInjector<LinkageBackgroundSelectActivity> {

        @Override
        void inject(LinkageBackgroundSelectActivity instance);

        abstract class Builder
                extends AndroidInjector.Builder<LinkageBackgroundSelectActivity> {}
    }
}
