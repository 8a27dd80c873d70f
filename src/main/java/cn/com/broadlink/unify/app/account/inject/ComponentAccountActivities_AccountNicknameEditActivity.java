/*
 * Dagger Android injector for AccountNicknameEditActivity; its Builder takes the activity instance
 * and yields the injector that fills its injected members.
 */
package cn.com.broadlink.unify.app.account.inject;

import cn.com.broadlink.unify.app.account.activity.AccountNicknameEditActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentAccountActivities_AccountNicknameEditActivity {
    public interface AccountNicknameEditActivitySubcomponent extends AndroidInjector<AccountNicknameEditActivity> {
        abstract class Builder extends AndroidInjector.Builder<AccountNicknameEditActivity> {
        }
    }
}
