/*
 * Supplies FamilyQrCodeShareActivity with its FamilyQrSharePresenter. The constructor or create
 * stores a Provider. injectMembers takes an instance from it on each call and assigns it through
 * injectMFamilyQrSharePresenter.
 */
package cn.com.broadlink.unify.app.family.activity;

import dagger.MembersInjector;
import javax.inject.Provider;

import cn.com.broadlink.unify.app.family.presenter.FamilyQrSharePresenter;

public final class FamilyQrCodeShareActivity_MembersInjector implements MembersInjector<FamilyQrCodeShareActivity> {
    private final Provider<FamilyQrSharePresenter> mFamilyQrSharePresenterProvider;

    public FamilyQrCodeShareActivity_MembersInjector(
            Provider<FamilyQrSharePresenter> mFamilyQrSharePresenterProvider) {
        this.mFamilyQrSharePresenterProvider = mFamilyQrSharePresenterProvider;
    }

    public static MembersInjector<FamilyQrCodeShareActivity> create(
            Provider<FamilyQrSharePresenter> mFamilyQrSharePresenterProvider) {
        return new FamilyQrCodeShareActivity_MembersInjector(mFamilyQrSharePresenterProvider);
    }

    @Override
    public void injectMembers(FamilyQrCodeShareActivity instance) {
        // The provider is asked again on every injection; its scope decides whether instances are
        // shared.
        injectMFamilyQrSharePresenter(instance, mFamilyQrSharePresenterProvider.get());
    }

    public static void injectMFamilyQrSharePresenter(FamilyQrCodeShareActivity instance,
            FamilyQrSharePresenter mFamilyQrSharePresenter) {
        // The direct assignment works because the field is protected and this class is in the same
        // package.
        instance.mFamilyQrSharePresenter = mFamilyQrSharePresenter;
    }
}
