/*
 * Generated injector that sets the password-change activity's presenter field from a provider when
 * AndroidInjection.inject runs.
 */
package cn.com.broadlink.unify.app.account.activity;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.account.presenter.AccountModifyPwdPresenter;
import javax.inject.Provider;

public final class AccountModifyPwdActivity_MembersInjector implements MembersInjector {
  private final Provider mAccountModifyPwdPresenterProvider;

  public AccountModifyPwdActivity_MembersInjector(
      Provider mAccountModifyPwdPresenterProvider) {
    this.mAccountModifyPwdPresenterProvider = mAccountModifyPwdPresenterProvider;
  }

  public static MembersInjector create(
      Provider mAccountModifyPwdPresenterProvider) {
    return new AccountModifyPwdActivity_MembersInjector(mAccountModifyPwdPresenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((AccountModifyPwdActivity) instance);
  }

  public void injectMembers(AccountModifyPwdActivity instance) {
    // A fresh get() is made per injection; the raw Provider needs the cast, which throws
    // ClassCastException if the provider yields another type.
    injectMAccountModifyPwdPresenter(instance, (AccountModifyPwdPresenter) mAccountModifyPwdPresenterProvider.get());
  }

  public static void injectMAccountModifyPwdPresenter(AccountModifyPwdActivity instance,
      AccountModifyPwdPresenter mAccountModifyPwdPresenter) {
    // Writes the protected field directly, which is allowed because this class is in the same
    // package.
    instance.mAccountModifyPwdPresenter = mAccountModifyPwdPresenter;
  }
}
