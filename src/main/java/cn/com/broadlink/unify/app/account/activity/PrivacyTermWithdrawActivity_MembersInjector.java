/*
 * Assigns the AccountLogoutPresenter dependency to PrivacyTermWithdrawActivity's package-visible
 * field. The untyped injectMembers casts and delegates to the typed overload, which takes a
 * presenter from the provider and hands it to the static setter.
 */
package cn.com.broadlink.unify.app.account.activity;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.account.presenter.AccountLogoutPresenter;
import javax.inject.Provider;

public final class PrivacyTermWithdrawActivity_MembersInjector implements MembersInjector {
  private final Provider mAccountInfoPresenterProvider;

  public PrivacyTermWithdrawActivity_MembersInjector(
      Provider mAccountInfoPresenterProvider) {
    this.mAccountInfoPresenterProvider = mAccountInfoPresenterProvider;
  }

  public static MembersInjector create(
      Provider mAccountInfoPresenterProvider) {
    return new PrivacyTermWithdrawActivity_MembersInjector(mAccountInfoPresenterProvider);}

  public void injectMembers(Object instance) {
    injectMembers((PrivacyTermWithdrawActivity) instance);
  }

  /**
   * Calls the provider once per injection, so the provider's own scoping decides whether the
   * presenter is new or shared.
   */
  public void injectMembers(PrivacyTermWithdrawActivity instance) {
    injectMAccountInfoPresenter(instance, (AccountLogoutPresenter) mAccountInfoPresenterProvider.get());
  }

  public static void injectMAccountInfoPresenter(PrivacyTermWithdrawActivity instance,
      AccountLogoutPresenter mAccountInfoPresenter) {
    instance.mAccountInfoPresenter = mAccountInfoPresenter;
  }
}
