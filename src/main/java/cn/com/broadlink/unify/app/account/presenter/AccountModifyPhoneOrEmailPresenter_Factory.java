/*
 * Supplies AccountModifyPhoneOrEmailPresenter instances for injection, through create() and get()
 * or directly through newAccountModifyPhoneOrEmailPresenter.
 */
package cn.com.broadlink.unify.app.account.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;

/**
 * Factory for AccountModifyPhoneOrEmailPresenter. A single Provider supplies the account service.
 */
public final class AccountModifyPhoneOrEmailPresenter_Factory implements Provider {
  private final Provider iAccountServiceProvider;

  public AccountModifyPhoneOrEmailPresenter_Factory(
      Provider iAccountServiceProvider) {
    this.iAccountServiceProvider = iAccountServiceProvider;
  }

  public static AccountModifyPhoneOrEmailPresenter_Factory create(
      Provider iAccountServiceProvider) {
    return new AccountModifyPhoneOrEmailPresenter_Factory(iAccountServiceProvider);
  }

  public static AccountModifyPhoneOrEmailPresenter newAccountModifyPhoneOrEmailPresenter(
      BLAccountService iAccountService) {
    return new AccountModifyPhoneOrEmailPresenter(iAccountService);
  }

  /**
   * Each call builds a new presenter and casts the provider's value to BLAccountService; a
   * provider of another type fails here with ClassCastException.
   */
  @Override
  public AccountModifyPhoneOrEmailPresenter get() {
    return new AccountModifyPhoneOrEmailPresenter((BLAccountService) iAccountServiceProvider.get());
  }
}
