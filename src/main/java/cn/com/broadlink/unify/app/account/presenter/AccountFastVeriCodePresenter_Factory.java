/*
 * Supplies AccountFastVeriCodePresenter instances through the javax.inject Provider interface,
 * building each one from the account service that its own provider returns. get() makes a new
 * presenter on every call, and the static helpers build a factory or a presenter directly.
 */
package cn.com.broadlink.unify.app.account.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;

public final class AccountFastVeriCodePresenter_Factory implements Provider<AccountFastVeriCodePresenter> {
  private final Provider<BLAccountService> accountServiceProvider;

  public AccountFastVeriCodePresenter_Factory(Provider<BLAccountService> accountServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public AccountFastVeriCodePresenter get() {
    return new AccountFastVeriCodePresenter(accountServiceProvider.get());
  }

  public static AccountFastVeriCodePresenter_Factory create(
      Provider<BLAccountService> accountServiceProvider) {
    return new AccountFastVeriCodePresenter_Factory(accountServiceProvider);
  }

  public static AccountFastVeriCodePresenter newAccountFastVeriCodePresenter(
      BLAccountService accountService) {
    return new AccountFastVeriCodePresenter(accountService);
  }
}
