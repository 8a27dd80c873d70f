/*
 * Fills the three presenter fields of AccountPasswordInputActivity from Dagger providers: the
 * retrieve-password, sign-up and send-verification-code presenters. An instance built through
 * create holds one provider per presenter. injectMembers takes a value from each provider and
 * hands it to the matching static setter, which writes the activity field directly. The static
 * setters can also be called on their own to set a single field.
 */
package cn.com.broadlink.unify.app.account.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import cn.com.broadlink.unify.app.account.presenter.AccountRetrievePwdPresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountSignUpPresenter;

public final class AccountPasswordInputActivity_MembersInjector implements MembersInjector<AccountPasswordInputActivity> {
    private final Provider<AccountRetrievePwdPresenter> mAccountRetrievePwdPresenterProvider;
    private final Provider<AccountSendVerifyCodePresenter> mAccountSendVerifyCodePresenterProvider;
    private final Provider<AccountSignUpPresenter> mAccountSignUpPresenterProvider;

    /**
     * Parameters arrive in the order retrieve-password, sign-up, send-code, which differs from the
     * field declaration order. create forwards them in that same order, so callers must pass
     * providers in this sequence.
     */
    public AccountPasswordInputActivity_MembersInjector(Provider<AccountRetrievePwdPresenter> mAccountRetrievePwdPresenterProvider, Provider<AccountSignUpPresenter> mAccountSignUpPresenterProvider, Provider<AccountSendVerifyCodePresenter> mAccountSendVerifyCodePresenterProvider) {
        this.mAccountRetrievePwdPresenterProvider = mAccountRetrievePwdPresenterProvider;
        this.mAccountSignUpPresenterProvider = mAccountSignUpPresenterProvider;
        this.mAccountSendVerifyCodePresenterProvider = mAccountSendVerifyCodePresenterProvider;
    }

    public static MembersInjector<AccountPasswordInputActivity> create(Provider<AccountRetrievePwdPresenter> mAccountRetrievePwdPresenterProvider, Provider<AccountSignUpPresenter> mAccountSignUpPresenterProvider, Provider<AccountSendVerifyCodePresenter> mAccountSendVerifyCodePresenterProvider) {
        return new AccountPasswordInputActivity_MembersInjector(mAccountRetrievePwdPresenterProvider, mAccountSignUpPresenterProvider, mAccountSendVerifyCodePresenterProvider);
    }

    /**
     * Assigns the field directly rather than through a setter, so the activity field has to stay
     * visible to this package; making it private would stop this line compiling.
     */
    public static void injectMAccountRetrievePwdPresenter(AccountPasswordInputActivity accountPasswordInputActivity, AccountRetrievePwdPresenter accountRetrievePwdPresenter) {
        accountPasswordInputActivity.mAccountRetrievePwdPresenter = accountRetrievePwdPresenter;
    }

    public static void injectMAccountSendVerifyCodePresenter(AccountPasswordInputActivity accountPasswordInputActivity, AccountSendVerifyCodePresenter accountSendVerifyCodePresenter) {
        accountPasswordInputActivity.mAccountSendVerifyCodePresenter = accountSendVerifyCodePresenter;
    }

    public static void injectMAccountSignUpPresenter(AccountPasswordInputActivity accountPasswordInputActivity, AccountSignUpPresenter accountSignUpPresenter) {
        accountPasswordInputActivity.mAccountSignUpPresenter = accountSignUpPresenter;
    }

    /**
     * Calls get on each provider every time an activity is injected, so whether two activities
     * share a presenter depends on how each provider is bound. Fields are set in the order
     * retrieve-password, sign-up, then send-code.
     */
    public void injectMembers(AccountPasswordInputActivity accountPasswordInputActivity) {
        injectMAccountRetrievePwdPresenter(accountPasswordInputActivity, this.mAccountRetrievePwdPresenterProvider.get());
        injectMAccountSignUpPresenter(accountPasswordInputActivity, this.mAccountSignUpPresenterProvider.get());
        injectMAccountSendVerifyCodePresenter(accountPasswordInputActivity, this.mAccountSendVerifyCodePresenterProvider.get());
    }
}
