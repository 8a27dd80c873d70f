package cn.com.broadlink.unify.app.account.presenter;

import b4.a_2;

import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;

/**
 * Factory for AccountModifyPhoneOrEmailPresenter. A single a_2 supplies the account service.
 */
public final class AccountModifyPhoneOrEmailPresenter_Factory implements a_2 {
  private final a_2 iAccountServiceProvider;

  public AccountModifyPhoneOrEmailPresenter_Factory(
      a_2 iAccountServiceProvider) {
    this.iAccountServiceProvider = iAccountServiceProvider;
  }

  public static AccountModifyPhoneOrEmailPresenter_Factory create(
      a_2 iAccountServiceProvider) {
    return new AccountModifyPhoneOrEmailPresenter_Factory(iAccountServiceProvider);
  }

  public static AccountModifyPhoneOrEmailPresenter newAccountModifyPhoneOrEmailPresenter(
      BLAccountService iAccountService) {
    return new AccountModifyPhoneOrEmailPresenter(iAccountService);
  }

  @Override
  public AccountModifyPhoneOrEmailPresenter get() {
    return new AccountModifyPhoneOrEmailPresenter((BLAccountService) iAccountServiceProvider.get());
  }
}
