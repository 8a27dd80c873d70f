/*
 * Dagger members injector that fills the presenter field of an NfcInductionActivity from a
 * provider. create builds an injector, and injectMembers pulls a presenter and passes it to the
 * static setter.
 */
package cn.com.broadlink.unify.app.nfc.activity;

import cn.com.broadlink.unify.app.nfc.presenter.NfcInductionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NfcInductionActivity_MembersInjector implements MembersInjector<NfcInductionActivity> {
    private final Provider<NfcInductionPresenter> mPresenterProvider;

    public NfcInductionActivity_MembersInjector(Provider<NfcInductionPresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static MembersInjector<NfcInductionActivity> create(Provider<NfcInductionPresenter> provider) {
        return new NfcInductionActivity_MembersInjector(provider);
    }

    public static void injectMPresenter(NfcInductionActivity nfcInductionActivity, NfcInductionPresenter nfcInductionPresenter) {
        // Assigns the field directly, which requires mPresenter to be visible from this package
        // rather than private.
        nfcInductionActivity.mPresenter = nfcInductionPresenter;
    }

    public void injectMembers(NfcInductionActivity nfcInductionActivity) {
        // Calls the provider every time it injects; whether the presenter is fresh or shared
        // depends on its binding.
        injectMPresenter(nfcInductionActivity, this.mPresenterProvider.get());
    }
}
