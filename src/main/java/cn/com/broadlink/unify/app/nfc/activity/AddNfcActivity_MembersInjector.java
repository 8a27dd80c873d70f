package cn.com.broadlink.unify.app.nfc.activity;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.nfc.presenter.AddNfcPresenter;

/**
 * Fills AddNfcActivity's protected presenter field from the provider. Being in the same package
 * lets it assign the field directly.
 */
public final class AddNfcActivity_MembersInjector implements MembersInjector<AddNfcActivity> {

    private final b4.a_2 mPresenterProvider;

    public AddNfcActivity_MembersInjector(b4.a_2 presenterProvider) {
        mPresenterProvider = presenterProvider;
    }

    public static MembersInjector<AddNfcActivity> create(b4.a_2 presenterProvider) {
        return new AddNfcActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AddNfcActivity instance) {
        // The provider's result is cast to AddNfcPresenter before assignment.
        injectMPresenter(instance, (AddNfcPresenter) mPresenterProvider.get());
    }

    public static void injectMPresenter(AddNfcActivity instance, AddNfcPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

}
