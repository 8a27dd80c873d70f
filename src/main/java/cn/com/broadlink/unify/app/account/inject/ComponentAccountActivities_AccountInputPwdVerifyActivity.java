/*
 * Dagger Android injector for AccountInputPwdVerifyActivity; its Builder takes the activity
 * instance and yields the injector that fills its injected members.
 */
package cn.com.broadlink.unify.app.account.inject;

import cn.com.broadlink.unify.app.account.activity.AccountInputPwdVerifyActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentAccountActivities_AccountInputPwdVerifyActivity {
    public interface AccountInputPwdVerifyActivitySubcomponent extends AndroidInjector<AccountInputPwdVerifyActivity> {
        abstract class Builder extends AndroidInjector.Builder<AccountInputPwdVerifyActivity> {
        }
    }
}
