/*
 * Implements Dagger's MembersInjector for the phone login fragment: it keeps a Provider for the
 * verify-code presenter and, on each injectMembers call, writes a value from it into the
 * fragment's protected presenter field. The static inject method sets that field without needing
 * an injector instance.
 */
package cn.com.broadlink.unify.app.account.fragment;

import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BroadlinkPhoneLoginFragment_MembersInjector implements MembersInjector<BroadlinkPhoneLoginFragment>  {

    private final Provider<AccountSendVerifyCodePresenter> mAccountSendVerifyCodePresenterProvider;
    public BroadlinkPhoneLoginFragment_MembersInjector(Provider<AccountSendVerifyCodePresenter> provider) {
        mAccountSendVerifyCodePresenterProvider = provider;
    }


    public static MembersInjector<BroadlinkPhoneLoginFragment> create(Provider<AccountSendVerifyCodePresenter> provider) {
        return new BroadlinkPhoneLoginFragment_MembersInjector(provider);
    }


    @Override
    public void injectMembers(BroadlinkPhoneLoginFragment instance) {
        // The provider is queried on every injection, so whether fragments share one presenter
        // depends on how the provider is bound.
        injectMAccountSendVerifyCodePresenter(instance, mAccountSendVerifyCodePresenterProvider.get());
    }

    public static void injectMAccountSendVerifyCodePresenter(
            BroadlinkPhoneLoginFragment instance, AccountSendVerifyCodePresenter presenter) {
        instance.mAccountSendVerifyCodePresenter = presenter;
    }
}
