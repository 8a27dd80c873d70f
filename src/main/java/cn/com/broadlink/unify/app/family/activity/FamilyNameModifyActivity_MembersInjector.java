/*
 * Supplies FamilyNameModifyActivity with its presenter. create or the constructor stores a
 * Provider. injectMembers takes one instance from that Provider and writes it into the activity's
 * field through the static helper. Nothing is cached here.
 */
package cn.com.broadlink.unify.app.family.activity;

import dagger.MembersInjector;
import javax.inject.Provider;

import cn.com.broadlink.unify.app.family.presenter.FamilyInfoModifyPresenter;

public final class FamilyNameModifyActivity_MembersInjector implements MembersInjector<FamilyNameModifyActivity> {
    private final Provider<FamilyInfoModifyPresenter> mFamilyInfoModifyPresenterProvider;

    public FamilyNameModifyActivity_MembersInjector(
            Provider<FamilyInfoModifyPresenter> mFamilyInfoModifyPresenterProvider) {
        this.mFamilyInfoModifyPresenterProvider = mFamilyInfoModifyPresenterProvider;
    }

    public static MembersInjector<FamilyNameModifyActivity> create(
            Provider<FamilyInfoModifyPresenter> mFamilyInfoModifyPresenterProvider) {
        return new FamilyNameModifyActivity_MembersInjector(mFamilyInfoModifyPresenterProvider);
    }

    @Override
    public void injectMembers(FamilyNameModifyActivity instance) {
        // get() is called on every injection, so whether activities share a presenter depends on
        // how the provider is scoped.
        injectMFamilyInfoModifyPresenter(instance, mFamilyInfoModifyPresenterProvider.get());
    }

    public static void injectMFamilyInfoModifyPresenter(FamilyNameModifyActivity instance,
            FamilyInfoModifyPresenter mFamilyInfoModifyPresenter) {
        // The direct write works because the field is protected and this class is in the same
        // package.
        instance.mFamilyInfoModifyPresenter = mFamilyInfoModifyPresenter;
    }
}
