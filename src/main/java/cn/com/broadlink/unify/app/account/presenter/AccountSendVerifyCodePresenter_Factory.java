/*
 * Supplies AccountSendVerifyCodePresenter through javax.inject.Provider. Each get() pulls a
 * BLAccountService from the wrapped provider and builds a fresh presenter, so nothing is cached
 * here. The static helpers build the factory, or a presenter directly.
 */
package cn.com.broadlink.unify.app.account.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;

public final class AccountSendVerifyCodePresenter_Factory implements Provider<AccountSendVerifyCodePresenter> {
  private final Provider<BLAccountService> iAccountServiceProvider;

  public AccountSendVerifyCodePresenter_Factory(Provider<BLAccountService> iAccountServiceProvider) {
    this.iAccountServiceProvider = iAccountServiceProvider;
  }

  @Override
  public AccountSendVerifyCodePresenter get() {
    return newAccountSendVerifyCodePresenter(iAccountServiceProvider.get());
  }

  public static AccountSendVerifyCodePresenter_Factory create(
      Provider<BLAccountService> iAccountServiceProvider) {
    return new AccountSendVerifyCodePresenter_Factory(iAccountServiceProvider);
  }

  public static AccountSendVerifyCodePresenter newAccountSendVerifyCodePresenter(
      BLAccountService iAccountService) {
    return new AccountSendVerifyCodePresenter(iAccountService);
  }
}
