/*
 * A Dagger members injector that fills the fragment's presenter field from a Provider. create
 * wraps the provider, and injectMembers asks it for a presenter on every call. The static helper
 * then assigns that presenter directly to the protected field, which it can reach because it sits
 * in the same package.
 */
package cn.com.broadlink.unify.app.account.fragment;

import cn.com.broadlink.unify.app.account.presenter.BroadlinkAccountLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BroadlinkLoginByPasswordFragment_MembersInjector implements MembersInjector<BroadlinkLoginByPasswordFragment> {
    private final Provider<BroadlinkAccountLoginPresenter> mBroadlinkAccountLoginPresenterProvider;

    public BroadlinkLoginByPasswordFragment_MembersInjector(
            Provider<BroadlinkAccountLoginPresenter> mBroadlinkAccountLoginPresenterProvider) {
        this.mBroadlinkAccountLoginPresenterProvider = mBroadlinkAccountLoginPresenterProvider;
    }

    public static MembersInjector<BroadlinkLoginByPasswordFragment> create(
            Provider<BroadlinkAccountLoginPresenter> mBroadlinkAccountLoginPresenterProvider) {
        return new BroadlinkLoginByPasswordFragment_MembersInjector(mBroadlinkAccountLoginPresenterProvider);
    }

    @Override
    public void injectMembers(BroadlinkLoginByPasswordFragment instance) {
        // get() runs once per injection, so whether fragments share a presenter depends on how the
        // provider is bound.
        injectMBroadlinkAccountLoginPresenter(instance, mBroadlinkAccountLoginPresenterProvider.get());
    }

    public static void injectMBroadlinkAccountLoginPresenter(BroadlinkLoginByPasswordFragment instance,
            BroadlinkAccountLoginPresenter mBroadlinkAccountLoginPresenter) {
        instance.mBroadlinkAccountLoginPresenter = mBroadlinkAccountLoginPresenter;
    }
}
