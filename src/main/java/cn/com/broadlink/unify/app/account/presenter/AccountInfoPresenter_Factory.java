/*
 * Supplies AccountInfoPresenter instances through the javax.inject Provider interface, building
 * each one from the account service that its provider returns. get() builds a fresh presenter on
 * every call, and the static create and newAccountInfoPresenter helpers build a factory or a
 * presenter without an instance.
 */
package cn.com.broadlink.unify.app.account.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;

public final class AccountInfoPresenter_Factory implements Provider<AccountInfoPresenter> {
  private final Provider<BLAccountService> iAccountServiceProvider;

  public AccountInfoPresenter_Factory(Provider<BLAccountService> iAccountServiceProvider) {
    this.iAccountServiceProvider = iAccountServiceProvider;
  }

  @Override
  public AccountInfoPresenter get() {
    return new AccountInfoPresenter(iAccountServiceProvider.get());
  }

  public static AccountInfoPresenter_Factory create(
      Provider<BLAccountService> iAccountServiceProvider) {
    return new AccountInfoPresenter_Factory(iAccountServiceProvider);
  }

  public static AccountInfoPresenter newAccountInfoPresenter(
      BLAccountService IAccountService) {
    return new AccountInfoPresenter(IAccountService);
  }
}
