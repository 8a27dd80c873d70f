/*
 * Supplies AccountThreePartyPresenter instances through javax.inject: get() builds a new presenter
 * on each call from whatever BLAccountService the wrapped provider returns, create() wraps a
 * provider, and newAccountThreePartyPresenter builds one straight from a service.
 */
package cn.com.broadlink.unify.app.account.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;

public final class AccountThreePartyPresenter_Factory implements Provider<AccountThreePartyPresenter> {
  private final Provider<BLAccountService> iAccountServiceProvider;

  public AccountThreePartyPresenter_Factory(Provider<BLAccountService> iAccountServiceProvider) {
    this.iAccountServiceProvider = iAccountServiceProvider;
  }

  @Override
  public AccountThreePartyPresenter get() {
    // The provider is asked again on each call, so whether presenters share one service depends on
    // that provider's scope.
    return new AccountThreePartyPresenter(iAccountServiceProvider.get());
  }

  public static AccountThreePartyPresenter_Factory create(
      Provider<BLAccountService> iAccountServiceProvider) {
    return new AccountThreePartyPresenter_Factory(iAccountServiceProvider);
  }

  public static AccountThreePartyPresenter newAccountThreePartyPresenter(
      BLAccountService iAccountService) {
    return new AccountThreePartyPresenter(iAccountService);
  }
}
