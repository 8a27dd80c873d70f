package cn.com.broadlink.unify.app.account.activity;

import X3.a_2;

import cn.com.broadlink.unify.app.account.presenter.AccountVerifyPwdPresenter;

/**
 * Sets the activity's protected presenter field directly from the provider, which works because
 * both classes share a package.
 */
public final class AccountInputPwdVerifyActivity_MembersInjector implements a_2 {
  private final b4.a_2 mAccountVerifyPwdPresenterProvider;

  public AccountInputPwdVerifyActivity_MembersInjector(b4.a_2 mAccountVerifyPwdPresenterProvider) {
    this.mAccountVerifyPwdPresenterProvider = mAccountVerifyPwdPresenterProvider;
  }

  public static a_2 create(b4.a_2 mAccountVerifyPwdPresenterProvider) {
    return new AccountInputPwdVerifyActivity_MembersInjector(mAccountVerifyPwdPresenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((AccountInputPwdVerifyActivity) instance);
  }

  public void injectMembers(AccountInputPwdVerifyActivity instance) {
    // The provider's result is cast. Anything other than an AccountVerifyPwdPresenter throws
    // ClassCastException.
    injectMAccountVerifyPwdPresenter(instance, (AccountVerifyPwdPresenter) mAccountVerifyPwdPresenterProvider.get());
  }

  public static void injectMAccountVerifyPwdPresenter(AccountInputPwdVerifyActivity instance,
      AccountVerifyPwdPresenter mAccountVerifyPwdPresenter) {
    instance.mAccountVerifyPwdPresenter = mAccountVerifyPwdPresenter;
  }
}
