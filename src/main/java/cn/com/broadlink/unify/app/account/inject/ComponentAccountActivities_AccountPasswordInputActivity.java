/*
 * Dagger Android injector for AccountPasswordInputActivity; its Builder takes the activity
 * instance and yields the injector that fills its injected members.
 */
package cn.com.broadlink.unify.app.account.inject;

import cn.com.broadlink.unify.app.account.activity.AccountPasswordInputActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentAccountActivities_AccountPasswordInputActivity {
    public interface AccountPasswordInputActivitySubcomponent extends AndroidInjector<AccountPasswordInputActivity> {
        abstract class Builder extends AndroidInjector.Builder<AccountPasswordInputActivity> {
        }
    }
}
