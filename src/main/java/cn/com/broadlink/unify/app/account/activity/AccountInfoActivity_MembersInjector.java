package cn.com.broadlink.unify.app.account.activity;

import X3.a_2;

import cn.com.broadlink.unify.app.account.presenter.AccountInfoPresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountLogoutPresenter;

/**
 * Sets AccountInfoActivity's presenters from the two providers passed in.
 */
public final class AccountInfoActivity_MembersInjector implements a_2 {
  private final b4.a_2 mAccountInfoPresenterProvider;
  private final b4.a_2 mAccountLogoutPresenterProvider;

  public AccountInfoActivity_MembersInjector(
      b4.a_2 mAccountInfoPresenterProvider,
      b4.a_2 mAccountLogoutPresenterProvider) {
    this.mAccountInfoPresenterProvider = mAccountInfoPresenterProvider;
    this.mAccountLogoutPresenterProvider = mAccountLogoutPresenterProvider;
  }

  public static a_2 create(
      b4.a_2 mAccountInfoPresenterProvider,
      b4.a_2 mAccountLogoutPresenterProvider) {
    return new AccountInfoActivity_MembersInjector(mAccountInfoPresenterProvider, mAccountLogoutPresenterProvider);
  }

  /**
   * A non-AccountInfoActivity argument fails here with a ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((AccountInfoActivity) instance);
  }

  /**
   * Each call fetches a presenter from each provider and overwrites both fields.
   */
  public void injectMembers(AccountInfoActivity instance) {
    injectMAccountInfoPresenter(instance, (AccountInfoPresenter) mAccountInfoPresenterProvider.get());
    injectMAccountLogoutPresenter(instance, (AccountLogoutPresenter) mAccountLogoutPresenterProvider.get());
  }

  public static void injectMAccountInfoPresenter(AccountInfoActivity instance,
      AccountInfoPresenter mAccountInfoPresenter) {
    instance.mAccountInfoPresenter = mAccountInfoPresenter;
  }

  public static void injectMAccountLogoutPresenter(AccountInfoActivity instance,
      AccountLogoutPresenter mAccountLogoutPresenter) {
    instance.mAccountLogoutPresenter = mAccountLogoutPresenter;
  }
}
