/*
 * Dagger Android injector for AccountInfoActivity; its Builder takes the activity instance and
 * yields the injector that fills its injected members.
 */
package cn.com.broadlink.unify.app.account.inject;

import cn.com.broadlink.unify.app.account.activity.AccountInfoActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentAccountActivities_AccountInfoActivity {
    public interface AccountInfoActivitySubcomponent extends AndroidInjector<AccountInfoActivity> {
        abstract class Builder extends AndroidInjector.Builder<AccountInfoActivity> {
        }
    }
}
