/*
 * Dagger Android injector for AccountFastLoginInputVCodeActivity; its nested Builder takes the
 * activity instance and yields the injector that fills its injected members.
 */
package cn.com.broadlink.unify.app.account.inject;

import cn.com.broadlink.unify.app.account.activity.AccountFastLoginInputVCodeActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentAccountActivities_AccountFastLoginInputVCodeActivity {
    public interface AccountFastLoginInputVCodeActivitySubcomponent extends AndroidInjector<AccountFastLoginInputVCodeActivity> {
        abstract class Builder extends AndroidInjector.Builder<AccountFastLoginInputVCodeActivity> {
        }
    }
}
