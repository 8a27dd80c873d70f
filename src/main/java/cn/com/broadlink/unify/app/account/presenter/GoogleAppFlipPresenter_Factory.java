/*
 * Dagger factory for GoogleAppFlipPresenter: create wraps an account-service provider, and get
 * builds a presenter.
 */
package cn.com.broadlink.unify.app.account.presenter;

import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAppFlipPresenter_Factory implements Factory<GoogleAppFlipPresenter> {
  private final Provider<BLAccountService> iAccountServiceProvider;

  public GoogleAppFlipPresenter_Factory(Provider<BLAccountService> iAccountServiceProvider) {
    this.iAccountServiceProvider = iAccountServiceProvider;
  }

  @Override
  public GoogleAppFlipPresenter get() {
    // Each call returns a fresh instance built with the no-argument constructor.
    return new GoogleAppFlipPresenter();
  }

  public static Factory<GoogleAppFlipPresenter> create(
      Provider<BLAccountService> iAccountServiceProvider) {
    return new GoogleAppFlipPresenter_Factory(iAccountServiceProvider);
  }
}
