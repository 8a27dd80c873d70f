package cn.com.broadlink.unify.app.account.activity;

import X3.a_2;

import cn.com.broadlink.unify.app.account.presenter.AccountLogoutPresenter;

/**
 * Fills the protected mAccountInfoPresenter field from its provider. The field cannot be private
 * because this class assigns it directly.
 */
public final class PrivacyTermWithdrawActivity_MembersInjector implements a_2 {
  private final b4.a_2 mAccountInfoPresenterProvider;

  public PrivacyTermWithdrawActivity_MembersInjector(
      b4.a_2 mAccountInfoPresenterProvider) {
    this.mAccountInfoPresenterProvider = mAccountInfoPresenterProvider;
  }

  public static a_2 create(
      b4.a_2 mAccountInfoPresenterProvider) {
    return new PrivacyTermWithdrawActivity_MembersInjector(mAccountInfoPresenterProvider);}

  /**
   * Any instance that is not a PrivacyTermWithdrawActivity throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((PrivacyTermWithdrawActivity) instance);
  }

  public void injectMembers(PrivacyTermWithdrawActivity instance) {
    injectMAccountInfoPresenter(instance, (AccountLogoutPresenter) mAccountInfoPresenterProvider.get());
  }

  public static void injectMAccountInfoPresenter(PrivacyTermWithdrawActivity instance,
      AccountLogoutPresenter mAccountInfoPresenter) {
    instance.mAccountInfoPresenter = mAccountInfoPresenter;
  }
}
