/*
 * Fills FamilyMemberSetActivity's presenter field from a Provider. injectMembers gets one instance
 * on each call and assigns it through the static helper, which writes the protected field directly
 * from the same package.
 */
package cn.com.broadlink.unify.app.family.activity;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.family.presenter.FamilyMemberSetPresenter;
import javax.inject.Provider;

public final class FamilyMemberSetActivity_MembersInjector implements MembersInjector<FamilyMemberSetActivity> {
  private final Provider<FamilyMemberSetPresenter> mFamilyMemberSetPresenterProvider;

  public FamilyMemberSetActivity_MembersInjector(
      Provider<FamilyMemberSetPresenter> mFamilyMemberSetPresenterProvider) {
    this.mFamilyMemberSetPresenterProvider = mFamilyMemberSetPresenterProvider;
  }

  public static MembersInjector<FamilyMemberSetActivity> create(
      Provider<FamilyMemberSetPresenter> mFamilyMemberSetPresenterProvider) {
    return new FamilyMemberSetActivity_MembersInjector(mFamilyMemberSetPresenterProvider);
  }

  @Override
  public void injectMembers(FamilyMemberSetActivity instance) {
    // Takes a fresh provider result on each injection.
    injectMFamilyMemberSetPresenter(instance, mFamilyMemberSetPresenterProvider.get());
  }

  public static void injectMFamilyMemberSetPresenter(FamilyMemberSetActivity instance,
      FamilyMemberSetPresenter mFamilyMemberSetPresenter) {
    // The activity relies on this assignment being made during its onCreate, before it first uses
    // the presenter.
    instance.mFamilyMemberSetPresenter = mFamilyMemberSetPresenter;
  }
}
