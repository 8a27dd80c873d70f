/*
 * Dagger Android injector for AccountThreePartyActivity; its Builder takes the activity instance
 * and yields the injector that fills its injected members.
 */
package cn.com.broadlink.unify.app.account.inject;

import cn.com.broadlink.unify.app.account.activity.AccountThreePartyActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentAccountActivities_AccountThreePartyActivity {
    public interface AccountThreePartyActivitySubcomponent extends AndroidInjector<AccountThreePartyActivity> {
        abstract class Builder extends AndroidInjector.Builder<AccountThreePartyActivity> {
        }
    }
}
