/*
 * Dagger Android injector for AccountLoginActivity; its Builder takes the activity instance and
 * yields the injector that fills its injected members.
 */
package cn.com.broadlink.unify.app.account.inject;

import cn.com.broadlink.unify.app.account.activity.AccountLoginActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentAccountActivities_AccountLoginActivity {
    public interface AccountLoginActivitySubcomponent extends AndroidInjector<AccountLoginActivity> {
        abstract class Builder extends AndroidInjector.Builder<AccountLoginActivity> {
        }
    }
}
