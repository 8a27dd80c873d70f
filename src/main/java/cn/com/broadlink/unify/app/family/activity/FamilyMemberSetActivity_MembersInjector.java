package cn.com.broadlink.unify.app.family.activity;

import X3.a_2;

import cn.com.broadlink.unify.app.family.presenter.FamilyMemberSetPresenter;

/**
 * Injects the presenter by setting the field directly, so that field cannot be private.
 */
public final class FamilyMemberSetActivity_MembersInjector implements a_2<FamilyMemberSetActivity> {
  private final b4.a_2<FamilyMemberSetPresenter> mFamilyMemberSetPresenterProvider;

  public FamilyMemberSetActivity_MembersInjector(
      b4.a_2<FamilyMemberSetPresenter> mFamilyMemberSetPresenterProvider) {
    this.mFamilyMemberSetPresenterProvider = mFamilyMemberSetPresenterProvider;
  }

  public static a_2<FamilyMemberSetActivity> create(
      b4.a_2<FamilyMemberSetPresenter> mFamilyMemberSetPresenterProvider) {
    return new FamilyMemberSetActivity_MembersInjector(mFamilyMemberSetPresenterProvider);
  }

  @Override
  public void injectMembers(FamilyMemberSetActivity instance) {
    // Takes the presenter from the provider at injection time for each activity.
    injectMFamilyMemberSetPresenter(instance, mFamilyMemberSetPresenterProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance.
   */
  public static void injectMFamilyMemberSetPresenter(FamilyMemberSetActivity instance,
      FamilyMemberSetPresenter mFamilyMemberSetPresenter) {
    instance.mFamilyMemberSetPresenter = mFamilyMemberSetPresenter;
  }
}
