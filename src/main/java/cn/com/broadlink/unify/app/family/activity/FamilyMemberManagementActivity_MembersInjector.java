package cn.com.broadlink.unify.app.family.activity;

import X3.a_2;

import cn.com.broadlink.unify.app.family.presenter.FamilyMemberManagementPresenter;

/**
 * Injects the presenter by assigning the field directly, which requires the field to be reachable
 * from this package.
 */
public final class FamilyMemberManagementActivity_MembersInjector implements a_2<FamilyMemberManagementActivity> {
  private final b4.a_2<FamilyMemberManagementPresenter> mFamilyMemberManagementPresenterProvider;

  public FamilyMemberManagementActivity_MembersInjector(
      b4.a_2<FamilyMemberManagementPresenter> mFamilyMemberManagementPresenterProvider) {
    this.mFamilyMemberManagementPresenterProvider = mFamilyMemberManagementPresenterProvider;
  }

  public static a_2<FamilyMemberManagementActivity> create(
      b4.a_2<FamilyMemberManagementPresenter> mFamilyMemberManagementPresenterProvider) {
    return new FamilyMemberManagementActivity_MembersInjector(mFamilyMemberManagementPresenterProvider);
  }

  @Override
  public void injectMembers(FamilyMemberManagementActivity instance) {
    // Takes the presenter from the provider each time an activity is injected.
    injectMFamilyMemberManagementPresenter(instance, mFamilyMemberManagementPresenterProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance.
   */
  public static void injectMFamilyMemberManagementPresenter(
      FamilyMemberManagementActivity instance,
      FamilyMemberManagementPresenter mFamilyMemberManagementPresenter) {
    instance.mFamilyMemberManagementPresenter = mFamilyMemberManagementPresenter;
  }
}
