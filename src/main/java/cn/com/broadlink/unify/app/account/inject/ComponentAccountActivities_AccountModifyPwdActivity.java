/*
 * Dagger Android injector for AccountModifyPwdActivity; its Builder takes the activity instance
 * and yields the injector that fills its injected members.
 */
package cn.com.broadlink.unify.app.account.inject;

import cn.com.broadlink.unify.app.account.activity.AccountModifyPwdActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentAccountActivities_AccountModifyPwdActivity {
    public interface AccountModifyPwdActivitySubcomponent extends AndroidInjector<AccountModifyPwdActivity> {
        abstract class Builder extends AndroidInjector.Builder<AccountModifyPwdActivity> {
        }
    }
}
