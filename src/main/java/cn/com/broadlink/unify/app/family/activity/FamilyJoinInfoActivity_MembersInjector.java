/*
 * A Dagger member injector for FamilyJoinInfoActivity that writes a presenter taken from a raw
 * Provider into the activity's protected field. AndroidInjection.inject in the activity's onCreate
 * triggers it.
 */
package cn.com.broadlink.unify.app.family.activity;

import dagger.MembersInjector;

import javax.inject.Provider;
import cn.com.broadlink.unify.app.family.presenter.FamilyJoinInfoPresenter;

public final class FamilyJoinInfoActivity_MembersInjector implements MembersInjector<FamilyJoinInfoActivity> {
  private final Provider mFamilyJoinInfoPresenterProvider;

  public FamilyJoinInfoActivity_MembersInjector(
      Provider mFamilyJoinInfoPresenterProvider) {
    this.mFamilyJoinInfoPresenterProvider = mFamilyJoinInfoPresenterProvider;
  }

  public static MembersInjector<FamilyJoinInfoActivity> create(
      Provider mFamilyJoinInfoPresenterProvider) {
    return new FamilyJoinInfoActivity_MembersInjector(mFamilyJoinInfoPresenterProvider);
  }

  @Override
  public void injectMembers(FamilyJoinInfoActivity instance) {
    // Takes an instance from the provider on each injection; because the Provider is raw, the
    // result is cast to FamilyJoinInfoPresenter.
    injectMFamilyJoinInfoPresenter(instance, (FamilyJoinInfoPresenter) mFamilyJoinInfoPresenterProvider.get());
  }

  public static void injectMFamilyJoinInfoPresenter(FamilyJoinInfoActivity instance,
      FamilyJoinInfoPresenter mFamilyJoinInfoPresenter) {
    instance.mFamilyJoinInfoPresenter = mFamilyJoinInfoPresenter;
  }
}
