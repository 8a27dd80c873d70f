/*
 * Fills the two presenter fields of the fast-verify code activity from their Providers. Both the
 * constructor and create take the send-presenter provider first and the fast-verify provider
 * second, whatever order the fields are declared in. injectMembers sets the send presenter and
 * then the fast-verify presenter. The static setters allow setting one field alone.
 * AndroidInjection in onCreate must have filled both fields before the activity attaches them.
 */
package cn.com.broadlink.unify.app.account.activity;

import dagger.MembersInjector;
import javax.inject.Provider;

import cn.com.broadlink.unify.app.account.presenter.AccountFastVeriCodePresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;

public final class AccountFastVerfiCodeActivitiy_MembersInjector implements MembersInjector<AccountFastVerfiCodeActivitiy> {
    private final Provider<AccountFastVeriCodePresenter> mAccountFastVeriCodePresenterProvider;
    private final Provider<AccountSendVerifyCodePresenter> mAccountSendVerifyCodePresenterProvider;

    public AccountFastVerfiCodeActivitiy_MembersInjector(Provider<AccountSendVerifyCodePresenter> provider, Provider<AccountFastVeriCodePresenter> provider2) {
        this.mAccountSendVerifyCodePresenterProvider = provider;
        this.mAccountFastVeriCodePresenterProvider = provider2;
    }

    public static MembersInjector<AccountFastVerfiCodeActivitiy> create(Provider<AccountSendVerifyCodePresenter> provider, Provider<AccountFastVeriCodePresenter> provider2) {
        return new AccountFastVerfiCodeActivitiy_MembersInjector(provider, provider2);
    }

    /**
     * Calls get on each Provider once per injection. Instance sharing depends on each provider's
     * scope.
     */
    public void injectMembers(AccountFastVerfiCodeActivitiy accountFastVerfiCodeActivitiy) {
        injectMAccountSendVerifyCodePresenter(accountFastVerfiCodeActivitiy, this.mAccountSendVerifyCodePresenterProvider.get());
        injectMAccountFastVeriCodePresenter(accountFastVerfiCodeActivitiy, this.mAccountFastVeriCodePresenterProvider.get());
    }

    /**
     * Writes the protected field directly, so this class has to stay in the activity's package.
     */
    public static void injectMAccountSendVerifyCodePresenter(AccountFastVerfiCodeActivitiy accountFastVerfiCodeActivitiy, AccountSendVerifyCodePresenter accountSendVerifyCodePresenter) {
        accountFastVerfiCodeActivitiy.mAccountSendVerifyCodePresenter = accountSendVerifyCodePresenter;
    }

    public static void injectMAccountFastVeriCodePresenter(AccountFastVerfiCodeActivitiy accountFastVerfiCodeActivitiy, AccountFastVeriCodePresenter accountFastVeriCodePresenter) {
        accountFastVerfiCodeActivitiy.mAccountFastVeriCodePresenter = accountFastVeriCodePresenter;
    }
}
