/*
 * Supplies CommonSetActivity with its two presenters. injectMembers takes one instance from each
 * Provider per call and writes it straight into the activity's fields, the logout presenter first.
 * The static inject methods let either field be set on its own. This class can assign the fields
 * because they are protected and it sits in the same package.
 */
package cn.com.broadlink.unify.app.main.activity;

import cn.com.broadlink.unify.app.account.presenter.AccountLogoutPresenter;
import cn.com.broadlink.unify.app.main.presenter.CommonSetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonSetActivity_MembersInjector implements MembersInjector<CommonSetActivity> {
  private final Provider<AccountLogoutPresenter> mAccountLogoutPresenterProvider;

  private final Provider<CommonSetPresenter> mCommonSetPresenterProvider;

  public CommonSetActivity_MembersInjector(
      Provider<AccountLogoutPresenter> mAccountLogoutPresenterProvider,
      Provider<CommonSetPresenter> mCommonSetPresenterProvider) {
    this.mAccountLogoutPresenterProvider = mAccountLogoutPresenterProvider;
    this.mCommonSetPresenterProvider = mCommonSetPresenterProvider;
  }

  public static MembersInjector<CommonSetActivity> create(
      Provider<AccountLogoutPresenter> AccountLogoutPresenterProvider,
      Provider<CommonSetPresenter> CommonSetPresenterProvider) {
      return new CommonSetActivity_MembersInjector(AccountLogoutPresenterProvider, CommonSetPresenterProvider);
  }

  public static void injectMAccountLogoutPresenter(CommonSetActivity activity,
      AccountLogoutPresenter mAccountLogoutPresenter) {
    activity.mAccountLogoutPresenter = mAccountLogoutPresenter;
  }

  public static void injectMCommonSetPresenter(CommonSetActivity activity,
      CommonSetPresenter mCommonSetPresenter) {
    activity.mCommonSetPresenter = mCommonSetPresenter;
  }

  @Override
  public void injectMembers(CommonSetActivity instance) {
    // Each call asks the providers again, so whether instances are shared between activities
    // depends on how the providers are bound.
    injectMAccountLogoutPresenter(instance, mAccountLogoutPresenterProvider.get());
    injectMCommonSetPresenter(instance, mCommonSetPresenterProvider.get());
  }
}
