/*
 * Dagger Android injector for AccountBoundPhoneActivity; its Builder takes the activity instance
 * and yields the injector that fills its injected members.
 */
package cn.com.broadlink.unify.app.account.inject;

import cn.com.broadlink.unify.app.account.activity.AccountBoundPhoneActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentAccountActivities_AccountBoundPhoneActivity {
    public interface AccountBoundPhoneActivitySubcomponent extends AndroidInjector<AccountBoundPhoneActivity> {
        abstract class Builder extends AndroidInjector.Builder<AccountBoundPhoneActivity> {
        }
    }
}
