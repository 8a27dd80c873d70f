/*
 * Fills the send-verify-code presenter field of an AccountBoundPhoneActivity from a Dagger
 * Provider. The constructor or the static create factory keeps the provider, and each
 * injectMembers call takes one value from it and passes it to the static setter.
 */
package cn.com.broadlink.unify.app.account.activity;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;

public final class AccountBoundPhoneActivity_MembersInjector implements MembersInjector<AccountBoundPhoneActivity> {
    private final javax.inject.Provider<AccountSendVerifyCodePresenter> mAccountSendVerifyCodePresenterProvider;

    public AccountBoundPhoneActivity_MembersInjector(
            javax.inject.Provider<AccountSendVerifyCodePresenter> mAccountSendVerifyCodePresenterProvider) {
        this.mAccountSendVerifyCodePresenterProvider = mAccountSendVerifyCodePresenterProvider;
    }

    public static MembersInjector<AccountBoundPhoneActivity> create(
            javax.inject.Provider<AccountSendVerifyCodePresenter> mAccountSendVerifyCodePresenterProvider) {
        return new AccountBoundPhoneActivity_MembersInjector(mAccountSendVerifyCodePresenterProvider);
    }

    /**
     * Assigns the field directly, so this compiles only while that field stays non-private and the
     * activity stays in this package.
     */
    public static void injectMAccountSendVerifyCodePresenter(AccountBoundPhoneActivity instance,
                                                             AccountSendVerifyCodePresenter mAccountSendVerifyCodePresenter) {
        instance.mAccountSendVerifyCodePresenter = mAccountSendVerifyCodePresenter;
    }

    @Override
    public void injectMembers(AccountBoundPhoneActivity instance) {
        // Calls get() once per injection, so whether activities share one presenter depends on how
        // the provider is bound.
        injectMAccountSendVerifyCodePresenter(instance, mAccountSendVerifyCodePresenterProvider.get());
    }
}
