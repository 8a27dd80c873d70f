/*
 * Fills the two presenter fields of the fast-login code activity, taking each value from its own
 * Provider. injectMembers sets both fields in a fixed order: send presenter first, then login
 * presenter. The static setters let a caller set either field on its own. The activity's onCreate
 * reaches this through AndroidInjection.inject before it attaches the presenters, so both fields
 * must be filled by then.
 */
package cn.com.broadlink.unify.app.account.activity;

import dagger.MembersInjector;
import javax.inject.Provider;

import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;
import cn.com.broadlink.unify.app.account.presenter.BroadlinkAccountLoginPresenter;

public final class AccountFastLoginInputVCodeActivity_MembersInjector implements MembersInjector<AccountFastLoginInputVCodeActivity> {
    private final Provider<AccountSendVerifyCodePresenter> mAccountSendVerifyCodePresenterProvider;
    private final Provider<BroadlinkAccountLoginPresenter> mBroadlinkAccountLoginPresenterProvider;

    public AccountFastLoginInputVCodeActivity_MembersInjector(Provider<AccountSendVerifyCodePresenter> provider, Provider<BroadlinkAccountLoginPresenter> provider2) {
        this.mAccountSendVerifyCodePresenterProvider = provider;
        this.mBroadlinkAccountLoginPresenterProvider = provider2;
    }

    public static MembersInjector<AccountFastLoginInputVCodeActivity> create(Provider<AccountSendVerifyCodePresenter> provider, Provider<BroadlinkAccountLoginPresenter> provider2) {
        return new AccountFastLoginInputVCodeActivity_MembersInjector(provider, provider2);
    }

    /**
     * Calls get on each Provider once per injection. Whether the same presenter instance is
     * returned across calls depends on the provider's scope.
     */
    public void injectMembers(AccountFastLoginInputVCodeActivity accountFastLoginInputVCodeActivity) {
        injectMAccountSendVerifyCodePresenter(accountFastLoginInputVCodeActivity, this.mAccountSendVerifyCodePresenterProvider.get());
        injectMBroadlinkAccountLoginPresenter(accountFastLoginInputVCodeActivity, this.mBroadlinkAccountLoginPresenterProvider.get());
    }

    /**
     * Assigns the protected field directly, which works only because this class sits in the
     * activity's package.
     */
    public static void injectMAccountSendVerifyCodePresenter(AccountFastLoginInputVCodeActivity accountFastLoginInputVCodeActivity, AccountSendVerifyCodePresenter accountSendVerifyCodePresenter) {
        accountFastLoginInputVCodeActivity.mAccountSendVerifyCodePresenter = accountSendVerifyCodePresenter;
    }

    public static void injectMBroadlinkAccountLoginPresenter(AccountFastLoginInputVCodeActivity accountFastLoginInputVCodeActivity, BroadlinkAccountLoginPresenter broadlinkAccountLoginPresenter) {
        accountFastLoginInputVCodeActivity.mBroadlinkAccountLoginPresenter = broadlinkAccountLoginPresenter;
    }
}
