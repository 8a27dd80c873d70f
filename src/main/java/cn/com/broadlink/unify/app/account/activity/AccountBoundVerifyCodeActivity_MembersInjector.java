/*
 * Fills both presenter fields of an AccountBoundVerifyCodeActivity from Dagger Providers. The
 * constructor or the static create factory keeps one provider per field. Each injectMembers call
 * takes one value from each provider and hands it to the matching static setter, which assigns the
 * field directly. The activity's onCreate calls attachView on both fields, so both must be set
 * before then.
 */
package cn.com.broadlink.unify.app.account.activity;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.account.presenter.AccountModifyPhoneOrEmailPresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;

public final class AccountBoundVerifyCodeActivity_MembersInjector
        implements MembersInjector<AccountBoundVerifyCodeActivity> {
    /**
     * One final provider per injected field, set only in the constructor.
     */
    private final javax.inject.Provider<AccountModifyPhoneOrEmailPresenter> mAccountModifyPhoneOrEmailPresenterProvider;
    private final javax.inject.Provider<AccountSendVerifyCodePresenter> mAccountSendVerifyCodePresenterProvider;

    public AccountBoundVerifyCodeActivity_MembersInjector(
            javax.inject.Provider<AccountModifyPhoneOrEmailPresenter> mAccountModifyPhoneOrEmailPresenterProvider,
            javax.inject.Provider<AccountSendVerifyCodePresenter> mAccountSendVerifyCodePresenterProvider) {
        this.mAccountModifyPhoneOrEmailPresenterProvider = mAccountModifyPhoneOrEmailPresenterProvider;
        this.mAccountSendVerifyCodePresenterProvider = mAccountSendVerifyCodePresenterProvider;
    }

    public static MembersInjector<AccountBoundVerifyCodeActivity> create(
            javax.inject.Provider<AccountModifyPhoneOrEmailPresenter> mAccountModifyPhoneOrEmailPresenterProvider,
            javax.inject.Provider<AccountSendVerifyCodePresenter> mAccountSendVerifyCodePresenterProvider) {
        return new AccountBoundVerifyCodeActivity_MembersInjector(mAccountModifyPhoneOrEmailPresenterProvider,
                mAccountSendVerifyCodePresenterProvider);
    }

    /**
     * Assigns the package-visible field directly, so callers that already hold a presenter can set
     * it without a provider.
     */
    public static void injectMAccountModifyPhoneOrEmailPresenter(AccountBoundVerifyCodeActivity instance,
                                                                 AccountModifyPhoneOrEmailPresenter mAccountModifyPhoneOrEmailPresenter) {
        instance.mAccountModifyPhoneOrEmailPresenter = mAccountModifyPhoneOrEmailPresenter;
    }

    public static void injectMAccountSendVerifyCodePresenter(AccountBoundVerifyCodeActivity instance,
                                                             AccountSendVerifyCodePresenter mAccountSendVerifyCodePresenter) {
        instance.mAccountSendVerifyCodePresenter = mAccountSendVerifyCodePresenter;
    }

    @Override
    public void injectMembers(AccountBoundVerifyCodeActivity instance) {
        // Sets the modify presenter before the send presenter; each get() may return a new or
        // shared instance, depending on how the provider is bound.
        injectMAccountModifyPhoneOrEmailPresenter(instance, mAccountModifyPhoneOrEmailPresenterProvider.get());
        injectMAccountSendVerifyCodePresenter(instance, mAccountSendVerifyCodePresenterProvider.get());
    }
}
