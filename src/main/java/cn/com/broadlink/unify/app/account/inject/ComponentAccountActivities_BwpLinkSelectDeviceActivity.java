/*
 * Dagger Android injector for BwpLinkSelectDeviceActivity; its Builder takes the activity instance
 * and yields the injector that fills its injected members.
 */
package cn.com.broadlink.unify.app.account.inject;

import cn.com.broadlink.unify.app.account.activity.bwp.BwpLinkSelectDeviceActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentAccountActivities_BwpLinkSelectDeviceActivity {
    public interface BwpLinkSelectDeviceActivitySubcomponent extends AndroidInjector<BwpLinkSelectDeviceActivity> {
        abstract class Builder extends AndroidInjector.Builder<BwpLinkSelectDeviceActivity> {
        }
    }
}
