/*
 * Dagger Android injector for ChangeServerActivity; its Builder takes the activity instance and
 * yields the injector that fills its injected members.
 */
package cn.com.broadlink.unify.app.account.inject;

import cn.com.broadlink.unify.app.account.activity.ChangeServerActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentAccountActivities_ChangeServerActivity {
    public interface ChangeServerActivitySubcomponent extends AndroidInjector<ChangeServerActivity> {
        abstract class Builder extends AndroidInjector.Builder<ChangeServerActivity> {
        }
    }
}
