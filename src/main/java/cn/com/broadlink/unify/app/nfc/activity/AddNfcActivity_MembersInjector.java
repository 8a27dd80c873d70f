/*
 * Dagger members injector that fills AddNfcActivity's presenter field from a provider. The
 * Provider is untyped, so the object it returns is cast to AddNfcPresenter before assignment.
 */
package cn.com.broadlink.unify.app.nfc.activity;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.nfc.presenter.AddNfcPresenter;
import javax.inject.Provider;

public final class AddNfcActivity_MembersInjector implements MembersInjector<AddNfcActivity> {

    private final Provider mPresenterProvider;

    public AddNfcActivity_MembersInjector(Provider presenterProvider) {
        mPresenterProvider = presenterProvider;
    }

    public static MembersInjector<AddNfcActivity> create(Provider presenterProvider) {
        return new AddNfcActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AddNfcActivity instance) {
        // A new value is fetched from the provider on every injection and written straight into
        // the activity's protected field.
        injectMPresenter(instance, (AddNfcPresenter) mPresenterProvider.get());
    }

    public static void injectMPresenter(AddNfcActivity instance, AddNfcPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

}
