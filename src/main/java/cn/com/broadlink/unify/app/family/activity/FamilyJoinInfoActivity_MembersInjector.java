package cn.com.broadlink.unify.app.family.activity;

import dagger.MembersInjector;

import b4.a_2;
import cn.com.broadlink.unify.app.family.presenter.FamilyJoinInfoPresenter;

/**
 * Sets mFamilyJoinInfoPresenter. This must happen before onCreate reaches attachView, which uses
 * the field at once.
 */
public final class FamilyJoinInfoActivity_MembersInjector implements MembersInjector<FamilyJoinInfoActivity> {
  private final a_2 mFamilyJoinInfoPresenterProvider;

  public FamilyJoinInfoActivity_MembersInjector(
      a_2 mFamilyJoinInfoPresenterProvider) {
    this.mFamilyJoinInfoPresenterProvider = mFamilyJoinInfoPresenterProvider;
  }

  public static MembersInjector<FamilyJoinInfoActivity> create(
      a_2 mFamilyJoinInfoPresenterProvider) {
    return new FamilyJoinInfoActivity_MembersInjector(mFamilyJoinInfoPresenterProvider);
  }

  @Override
  public void injectMembers(FamilyJoinInfoActivity instance) {
    // The provider result is cast, so a provider of any other type fails here with
    // ClassCastException.
    injectMFamilyJoinInfoPresenter(instance, (FamilyJoinInfoPresenter) mFamilyJoinInfoPresenterProvider.get());
  }

  public static void injectMFamilyJoinInfoPresenter(FamilyJoinInfoActivity instance,
      FamilyJoinInfoPresenter mFamilyJoinInfoPresenter) {
    instance.mFamilyJoinInfoPresenter = mFamilyJoinInfoPresenter;
  }
}
