/*
 * Supplies AccountModifyPwdPresenter instances for injection, through create() and get() or
 * directly through newAccountModifyPwdPresenter.
 */
package cn.com.broadlink.unify.app.account.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;

/**
 * Factory for AccountModifyPwdPresenter. get() builds a new presenter on each call from the single
 * Provider, cast to BLAccountService.
 */
public final class AccountModifyPwdPresenter_Factory implements Provider {
  private final Provider iAccountServiceProvider;

  public AccountModifyPwdPresenter_Factory(Provider iAccountServiceProvider) {
    this.iAccountServiceProvider = iAccountServiceProvider;
  }

  public static AccountModifyPwdPresenter_Factory create(
      Provider iAccountServiceProvider) {
    return new AccountModifyPwdPresenter_Factory(iAccountServiceProvider);
  }

  /**
   * Skips the Provider; the caller passes the account service directly.
   */
  public static AccountModifyPwdPresenter newAccountModifyPwdPresenter(
      BLAccountService iAccountService) {
    return new AccountModifyPwdPresenter(iAccountService);
  }

  @Override
  public AccountModifyPwdPresenter get() {
    return new AccountModifyPwdPresenter((BLAccountService) iAccountServiceProvider.get());
  }
}
