package cn.com.broadlink.unify.app.account.activity;

import X3.a_2;

import cn.com.broadlink.unify.app.account.presenter.AccountModifyPwdPresenter;

/**
 * Assigns the activity's protected presenter field from the provider, using shared package access.
 */
public final class AccountModifyPwdActivity_MembersInjector implements a_2 {
  private final b4.a_2 mAccountModifyPwdPresenterProvider;

  public AccountModifyPwdActivity_MembersInjector(
      b4.a_2 mAccountModifyPwdPresenterProvider) {
    this.mAccountModifyPwdPresenterProvider = mAccountModifyPwdPresenterProvider;
  }

  public static a_2 create(
      b4.a_2 mAccountModifyPwdPresenterProvider) {
    return new AccountModifyPwdActivity_MembersInjector(mAccountModifyPwdPresenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((AccountModifyPwdActivity) instance);
  }

  public void injectMembers(AccountModifyPwdActivity instance) {
    // The provider's result is cast. Any other type throws ClassCastException.
    injectMAccountModifyPwdPresenter(instance, (AccountModifyPwdPresenter) mAccountModifyPwdPresenterProvider.get());
  }

  public static void injectMAccountModifyPwdPresenter(AccountModifyPwdActivity instance,
      AccountModifyPwdPresenter mAccountModifyPwdPresenter) {
    instance.mAccountModifyPwdPresenter = mAccountModifyPwdPresenter;
  }
}
