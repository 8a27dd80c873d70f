/*
 * Dagger members injector for LinkageSetActivity: it holds one provider for
 * FamilyInfoModifyPresenter and, on injectMembers, sets the activity's package-private presenter
 * field from it. This has to happen in AndroidInjection.inject before onCreate calls attachView.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import cn.com.broadlink.unify.app.family.presenter.FamilyInfoModifyPresenter;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class LinkageSetActivity_MembersInjector implements MembersInjector<LinkageSetActivity> {
  private final Provider<FamilyInfoModifyPresenter> mFamilyInfoModifyPresenterProvider;

  public LinkageSetActivity_MembersInjector(
      Provider<FamilyInfoModifyPresenter> mFamilyInfoModifyPresenterProvider) {
    this.mFamilyInfoModifyPresenterProvider = mFamilyInfoModifyPresenterProvider;
  }

  public static MembersInjector<LinkageSetActivity> create(
      Provider<FamilyInfoModifyPresenter> mFamilyInfoModifyPresenterProvider) {
    return new LinkageSetActivity_MembersInjector(mFamilyInfoModifyPresenterProvider);
  }

  public static void injectMFamilyInfoModifyPresenter(LinkageSetActivity instance,
      FamilyInfoModifyPresenter mFamilyInfoModifyPresenter) {
    instance.mFamilyInfoModifyPresenter = mFamilyInfoModifyPresenter;
  }

  @Override
  public void injectMembers(LinkageSetActivity instance) {
    // Calls get once per injection, so the activity receives whatever instance the provider
    // supplies at that moment.
    injectMFamilyInfoModifyPresenter(instance, mFamilyInfoModifyPresenterProvider.get());
  }
}
