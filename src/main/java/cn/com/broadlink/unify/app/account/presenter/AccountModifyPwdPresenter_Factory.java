package cn.com.broadlink.unify.app.account.presenter;

import b4.a_2;

import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;

/**
 * Factory for AccountModifyPwdPresenter. get() builds a new presenter on each call from the single
 * a_2, cast to BLAccountService.
 */
public final class AccountModifyPwdPresenter_Factory implements a_2 {
  private final a_2 iAccountServiceProvider;

  public AccountModifyPwdPresenter_Factory(a_2 iAccountServiceProvider) {
    this.iAccountServiceProvider = iAccountServiceProvider;
  }

  public static AccountModifyPwdPresenter_Factory create(
      a_2 iAccountServiceProvider) {
    return new AccountModifyPwdPresenter_Factory(iAccountServiceProvider);
  }

  public static AccountModifyPwdPresenter newAccountModifyPwdPresenter(
      BLAccountService iAccountService) {
    return new AccountModifyPwdPresenter(iAccountService);
  }

  @Override
  public AccountModifyPwdPresenter get() {
    return new AccountModifyPwdPresenter((BLAccountService) iAccountServiceProvider.get());
  }
}
