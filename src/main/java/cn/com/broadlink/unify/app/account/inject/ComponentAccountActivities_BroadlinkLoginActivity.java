/*
 * Dagger Android injector for BroadlinkAccountLoginActivity; its Builder takes the activity
 * instance and yields the injector that fills its injected members.
 */
package cn.com.broadlink.unify.app.account.inject;

import cn.com.broadlink.unify.app.account.activity.BroadlinkAccountLoginActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentAccountActivities_BroadlinkLoginActivity {
    public interface BroadlinkAccountLoginActivitySubcomponent extends AndroidInjector<BroadlinkAccountLoginActivity> {
        abstract class Builder extends AndroidInjector.Builder<BroadlinkAccountLoginActivity> {
        }
    }
}
