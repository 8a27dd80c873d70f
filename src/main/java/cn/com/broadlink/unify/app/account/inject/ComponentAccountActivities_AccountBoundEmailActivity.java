/*
 * Dagger Android injector for AccountBoundEmailActivity; its Builder takes the activity instance
 * and yields the injector that fills its injected members.
 */
package cn.com.broadlink.unify.app.account.inject;

import cn.com.broadlink.unify.app.account.activity.AccountBoundEmailActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentAccountActivities_AccountBoundEmailActivity {
    public interface AccountBoundEmailActivitySubcomponent extends AndroidInjector<AccountBoundEmailActivity> {
        abstract class Builder extends AndroidInjector.Builder<AccountBoundEmailActivity> {
        }
    }
}
