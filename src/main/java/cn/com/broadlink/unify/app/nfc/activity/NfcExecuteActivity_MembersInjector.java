/*
 * Dagger members injector that fills the presenter field of an NfcExecuteActivity from a provider.
 * create builds an injector, and injectMembers pulls a presenter and hands it to the static
 * setter.
 */
package cn.com.broadlink.unify.app.nfc.activity;

import cn.com.broadlink.unify.app.nfc.presenter.NfcExecutePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NfcExecuteActivity_MembersInjector implements MembersInjector<NfcExecuteActivity> {
    private final Provider<NfcExecutePresenter> mPresenterProvider;

    public NfcExecuteActivity_MembersInjector(Provider<NfcExecutePresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static MembersInjector<NfcExecuteActivity> create(Provider<NfcExecutePresenter> provider) {
        return new NfcExecuteActivity_MembersInjector(provider);
    }

    /**
     * Writes the field directly, so the activity's mPresenter must not be private for this to
     * compile.
     */
    public static void injectMPresenter(NfcExecuteActivity nfcExecuteActivity, NfcExecutePresenter nfcExecutePresenter) {
        nfcExecuteActivity.mPresenter = nfcExecutePresenter;
    }

    public void injectMembers(NfcExecuteActivity nfcExecuteActivity) {
        // Asks the provider on each call; whether that yields a new or a shared presenter depends
        // on how the provider is bound.
        injectMPresenter(nfcExecuteActivity, this.mPresenterProvider.get());
    }
}
