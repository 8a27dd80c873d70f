/*
 * Dagger Android injector for BwpFamilySelectActivity; its Builder takes the activity instance and
 * yields the injector that fills its injected members.
 */
package cn.com.broadlink.unify.app.account.inject;

import cn.com.broadlink.unify.app.account.activity.bwp.BwpFamilySelectActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentAccountActivities_BwpFamilySelectActivity {
    public interface BwpFamilySelectActivitySubcomponent extends AndroidInjector<BwpFamilySelectActivity> {
        abstract class Builder extends AndroidInjector.Builder<BwpFamilySelectActivity> {
        }
    }
}
