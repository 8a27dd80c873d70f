/*
 * Supplies ThirdAccountAuthPresenter instances through javax.inject. get resolves a
 * BLAccountService from the stored provider on each call and builds a new presenter. create wraps
 * a provider in a factory, and newThirdAccountAuthPresenter builds a presenter from a service
 * already in hand.
 */
package cn.com.broadlink.unify.app.account.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;

public final class ThirdAccountAuthPresenter_Factory implements Provider<ThirdAccountAuthPresenter> {
  private final Provider<BLAccountService> accountServiceProvider;

  public ThirdAccountAuthPresenter_Factory(Provider<BLAccountService> accountServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public ThirdAccountAuthPresenter get() {
    return newThirdAccountAuthPresenter(accountServiceProvider.get());
  }

  public static ThirdAccountAuthPresenter_Factory create(
      Provider<BLAccountService> accountServiceProvider) {
    return new ThirdAccountAuthPresenter_Factory(accountServiceProvider);
  }

  public static ThirdAccountAuthPresenter newThirdAccountAuthPresenter(
      BLAccountService service) {
    return new ThirdAccountAuthPresenter(service);
  }
}
