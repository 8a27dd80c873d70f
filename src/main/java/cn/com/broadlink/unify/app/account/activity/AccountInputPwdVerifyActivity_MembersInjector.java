/*
 * Generated injector that sets the password-verification activity's presenter field from a
 * provider when AndroidInjection.inject runs in that activity's onCreate.
 */
package cn.com.broadlink.unify.app.account.activity;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.account.presenter.AccountVerifyPwdPresenter;
import javax.inject.Provider;

public final class AccountInputPwdVerifyActivity_MembersInjector implements MembersInjector {
  private final Provider mAccountVerifyPwdPresenterProvider;

  public AccountInputPwdVerifyActivity_MembersInjector(Provider mAccountVerifyPwdPresenterProvider) {
    this.mAccountVerifyPwdPresenterProvider = mAccountVerifyPwdPresenterProvider;
  }

  public static MembersInjector create(Provider mAccountVerifyPwdPresenterProvider) {
    return new AccountInputPwdVerifyActivity_MembersInjector(mAccountVerifyPwdPresenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Untyped entry point that casts and delegates; an instance of any other type throws
    // ClassCastException.
    injectMembers((AccountInputPwdVerifyActivity) instance);
  }

  public void injectMembers(AccountInputPwdVerifyActivity instance) {
    // get() is called once per injection, so each activity instance receives whatever presenter
    // the provider returns at that moment.
    injectMAccountVerifyPwdPresenter(instance, (AccountVerifyPwdPresenter) mAccountVerifyPwdPresenterProvider.get());
  }

  public static void injectMAccountVerifyPwdPresenter(AccountInputPwdVerifyActivity instance,
      AccountVerifyPwdPresenter mAccountVerifyPwdPresenter) {
    instance.mAccountVerifyPwdPresenter = mAccountVerifyPwdPresenter;
  }
}
