/*
 * Sets the single send-verification-code presenter field of AccountResetPasswordActivity from a
 * Dagger provider. injectMembers takes one value from the provider and passes it to the static
 * injectMAccountSendVerifyCodePresenter, which assigns the activity field directly.
 */
package cn.com.broadlink.unify.app.account.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;

public final class AccountResetPasswordActivity_MembersInjector implements MembersInjector<AccountResetPasswordActivity> {
    private final Provider<AccountSendVerifyCodePresenter> mAccountSendVerifyCodePresenterProvider;

    public AccountResetPasswordActivity_MembersInjector(Provider<AccountSendVerifyCodePresenter> mAccountSendVerifyCodePresenterProvider) {
        this.mAccountSendVerifyCodePresenterProvider = mAccountSendVerifyCodePresenterProvider;
    }

    public static MembersInjector<AccountResetPasswordActivity> create(Provider<AccountSendVerifyCodePresenter> mAccountSendVerifyCodePresenterProvider) {
        return new AccountResetPasswordActivity_MembersInjector(mAccountSendVerifyCodePresenterProvider);
    }

    /**
     * The direct assignment requires the activity field to stay visible to this package, which is
     * why it is protected there.
     */
    public static void injectMAccountSendVerifyCodePresenter(AccountResetPasswordActivity accountResetPasswordActivity, AccountSendVerifyCodePresenter accountSendVerifyCodePresenter) {
        accountResetPasswordActivity.mAccountSendVerifyCodePresenter = accountSendVerifyCodePresenter;
    }

    /**
     * get is called on every injection, so whether activities share a presenter depends on how the
     * provider is bound.
     */
    public void injectMembers(AccountResetPasswordActivity accountResetPasswordActivity) {
        injectMAccountSendVerifyCodePresenter(accountResetPasswordActivity, this.mAccountSendVerifyCodePresenterProvider.get());
    }
}
