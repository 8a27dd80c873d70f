/*
 * Dagger Android injector for AccountBoundVerifyCodeActivity; its Builder takes the activity
 * instance and yields the injector that fills its injected members.
 */
package cn.com.broadlink.unify.app.account.inject;

import cn.com.broadlink.unify.app.account.activity.AccountBoundVerifyCodeActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentAccountActivities_AccountBoundVerifyCodeActivity {
    public interface AccountBoundVerifyCodeActivitySubcomponent extends AndroidInjector<AccountBoundVerifyCodeActivity> {
        abstract class Builder extends AndroidInjector.Builder<AccountBoundVerifyCodeActivity> {
        }
    }
}
