/*
 * Sets the single send-verification-code presenter field of AccountSignUpInputAccountActivity from
 * a Dagger provider. injectMembers takes a value from the provider and passes it to the static
 * setter, which assigns the field directly.
 */
package cn.com.broadlink.unify.app.account.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;

public final class AccountSignUpInputAccountActivity_MembersInjector implements MembersInjector<AccountSignUpInputAccountActivity> {
    private final Provider<AccountSendVerifyCodePresenter> mAccountSendVerifyCodePresenterProvider;

    public AccountSignUpInputAccountActivity_MembersInjector(Provider<AccountSendVerifyCodePresenter> mAccountSendVerifyCodePresenterProvider) {
        this.mAccountSendVerifyCodePresenterProvider = mAccountSendVerifyCodePresenterProvider;
    }

    public static MembersInjector<AccountSignUpInputAccountActivity> create(Provider<AccountSendVerifyCodePresenter> mAccountSendVerifyCodePresenterProvider) {
        return new AccountSignUpInputAccountActivity_MembersInjector(mAccountSendVerifyCodePresenterProvider);
    }

    /**
     * The direct assignment requires the activity field to stay visible to this package, which is
     * why it is declared protected there.
     */
    public static void injectMAccountSendVerifyCodePresenter(AccountSignUpInputAccountActivity accountSignUpInputAccountActivity, AccountSendVerifyCodePresenter accountSendVerifyCodePresenter) {
        accountSignUpInputAccountActivity.mAccountSendVerifyCodePresenter = accountSendVerifyCodePresenter;
    }

    /**
     * get is called on every injection, so whether activities share a presenter depends on how the
     * provider is bound.
     */
    public void injectMembers(AccountSignUpInputAccountActivity accountSignUpInputAccountActivity) {
        injectMAccountSendVerifyCodePresenter(accountSignUpInputAccountActivity, this.mAccountSendVerifyCodePresenterProvider.get());
    }
}
