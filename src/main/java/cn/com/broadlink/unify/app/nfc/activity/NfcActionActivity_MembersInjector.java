/*
 * Dagger members injector that assigns NfcActionActivity's presenter from an untyped Provider. The
 * provider's result is cast to NfcActionPresenter.
 */
package cn.com.broadlink.unify.app.nfc.activity;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.nfc.presenter.NfcActionPresenter;
import javax.inject.Provider;

public final class NfcActionActivity_MembersInjector implements MembersInjector<NfcActionActivity> {
    private final Provider mPresenterProvider;

    public NfcActionActivity_MembersInjector(Provider mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NfcActionActivity> create(Provider mPresenterProvider) {
        return new NfcActionActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NfcActionActivity instance) {
        // Each injection asks the provider again, and the static helper writes the presenter into
        // the activity's protected field.
        injectMPresenter(instance, (NfcActionPresenter) mPresenterProvider.get());
    }

    public static void injectMPresenter(NfcActionActivity instance, NfcActionPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
