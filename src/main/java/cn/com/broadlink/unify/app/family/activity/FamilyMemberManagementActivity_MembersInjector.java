/*
 * Fills FamilyMemberManagementActivity's presenter field from a Provider. injectMembers takes one
 * instance from the provider on each call and assigns it through the static helper. The helper can
 * write the field directly because the field is protected and this class is in the same package.
 */
package cn.com.broadlink.unify.app.family.activity;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.family.presenter.FamilyMemberManagementPresenter;
import javax.inject.Provider;

public final class FamilyMemberManagementActivity_MembersInjector implements MembersInjector<FamilyMemberManagementActivity> {
  private final Provider<FamilyMemberManagementPresenter> mFamilyMemberManagementPresenterProvider;

  public FamilyMemberManagementActivity_MembersInjector(
      Provider<FamilyMemberManagementPresenter> mFamilyMemberManagementPresenterProvider) {
    this.mFamilyMemberManagementPresenterProvider = mFamilyMemberManagementPresenterProvider;
  }

  public static MembersInjector<FamilyMemberManagementActivity> create(
      Provider<FamilyMemberManagementPresenter> mFamilyMemberManagementPresenterProvider) {
    return new FamilyMemberManagementActivity_MembersInjector(mFamilyMemberManagementPresenterProvider);
  }

  @Override
  public void injectMembers(FamilyMemberManagementActivity instance) {
    // Calls provider.get() once per injection, so each call assigns whatever instance the provider
    // returns at that moment.
    injectMFamilyMemberManagementPresenter(instance, mFamilyMemberManagementPresenterProvider.get());
  }

  public static void injectMFamilyMemberManagementPresenter(
      FamilyMemberManagementActivity instance,
      FamilyMemberManagementPresenter mFamilyMemberManagementPresenter) {
    // Plain field assignment; it runs when AndroidInjection.inject is called in the activity's
    // onCreate.
    instance.mFamilyMemberManagementPresenter = mFamilyMemberManagementPresenter;
  }
}
