/*
 * Supplies AccountVerifyPwdPresenter instances through javax.inject: get() builds a new presenter
 * on each call from the wrapped BLAccountService provider, create() wraps a provider, and
 * newAccountVerifyPwdPresenter builds one straight from a service.
 */
package cn.com.broadlink.unify.app.account.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;

public final class AccountVerifyPwdPresenter_Factory implements Provider<AccountVerifyPwdPresenter> {
  private final Provider<BLAccountService> iAccountServiceProvider;

  public AccountVerifyPwdPresenter_Factory(Provider<BLAccountService> iAccountServiceProvider) {
    this.iAccountServiceProvider = iAccountServiceProvider;
  }

  @Override
  public AccountVerifyPwdPresenter get() {
    return new AccountVerifyPwdPresenter(iAccountServiceProvider.get());
  }

  public static AccountVerifyPwdPresenter_Factory create(
      Provider<BLAccountService> iAccountServiceProvider) {
    return new AccountVerifyPwdPresenter_Factory(iAccountServiceProvider);
  }

  public static AccountVerifyPwdPresenter newAccountVerifyPwdPresenter(
      BLAccountService iAccountService) {
    return new AccountVerifyPwdPresenter(iAccountService);
  }
}
