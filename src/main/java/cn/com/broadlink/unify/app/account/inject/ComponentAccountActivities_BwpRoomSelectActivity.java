/*
 * Dagger Android injector for BwpRoomSelectActivity; its Builder takes the activity instance and
 * yields the injector that fills its injected members.
 */
package cn.com.broadlink.unify.app.account.inject;

import cn.com.broadlink.unify.app.account.activity.bwp.BwpRoomSelectActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentAccountActivities_BwpRoomSelectActivity {
    public interface BwpRoomSelectActivitySubcomponent extends AndroidInjector<BwpRoomSelectActivity> {
        abstract class Builder extends AndroidInjector.Builder<BwpRoomSelectActivity> {
        }
    }
}
