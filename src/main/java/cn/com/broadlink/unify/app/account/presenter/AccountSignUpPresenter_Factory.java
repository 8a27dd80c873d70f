/*
 * Supplies AccountSignUpPresenter through javax.inject.Provider. Each get() takes a
 * BLAccountService from the wrapped provider and constructs a new presenter. The static helpers
 * create the factory, or build a presenter directly from a service.
 */
package cn.com.broadlink.unify.app.account.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;

public final class AccountSignUpPresenter_Factory implements Provider<AccountSignUpPresenter> {
  private final Provider<BLAccountService> iAccountServiceProvider;

  public AccountSignUpPresenter_Factory(Provider<BLAccountService> iAccountServiceProvider) {
    this.iAccountServiceProvider = iAccountServiceProvider;
  }

  @Override
  public AccountSignUpPresenter get() {
    return newAccountSignUpPresenter(iAccountServiceProvider.get());
  }

  public static AccountSignUpPresenter_Factory create(
      Provider<BLAccountService> iAccountServiceProvider) {
    return new AccountSignUpPresenter_Factory(iAccountServiceProvider);
  }

  public static AccountSignUpPresenter newAccountSignUpPresenter(BLAccountService iAccountService) {
    return new AccountSignUpPresenter(iAccountService);
  }
}
