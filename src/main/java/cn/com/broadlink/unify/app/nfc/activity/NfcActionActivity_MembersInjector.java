package cn.com.broadlink.unify.app.nfc.activity;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.nfc.presenter.NfcActionPresenter;

/**
 * Fills NfcActionActivity's protected presenter field from the provider. This must happen before
 * onCreate calls mPresenter.attachView.
 */
public final class NfcActionActivity_MembersInjector implements MembersInjector<NfcActionActivity> {
    private final b4.a_2 mPresenterProvider;

    public NfcActionActivity_MembersInjector(b4.a_2 mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NfcActionActivity> create(b4.a_2 mPresenterProvider) {
        return new NfcActionActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NfcActionActivity instance) {
        // The provider's result is cast to NfcActionPresenter.
        injectMPresenter(instance, (NfcActionPresenter) mPresenterProvider.get());
    }

    public static void injectMPresenter(NfcActionActivity instance, NfcActionPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
