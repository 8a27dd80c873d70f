/*
 * Supplies AccountRetrievePwdPresenter instances for injection, through create() and get() or
 * directly through newAccountRetrievePwdPresenter.
 */
package cn.com.broadlink.unify.app.account.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;

/**
 * Factory for AccountRetrievePwdPresenter. The two Provider instances must be given in constructor
 * order: account service, then family data manager.
 */
public final class AccountRetrievePwdPresenter_Factory implements Provider {
  /**
   * Both Provider fields are raw types; their values are cast only when get() is called.
   */
  private final Provider iAccountServiceProvider;

  private final Provider familyDataManagerProvider;

  public AccountRetrievePwdPresenter_Factory(
      Provider iAccountServiceProvider,
      Provider familyDataManagerProvider) {
    this.iAccountServiceProvider = iAccountServiceProvider;
    this.familyDataManagerProvider = familyDataManagerProvider;
  }

  public static AccountRetrievePwdPresenter_Factory create(
      Provider iAccountServiceProvider,
      Provider familyDataManagerProvider) {
    return new AccountRetrievePwdPresenter_Factory(iAccountServiceProvider, familyDataManagerProvider);
  }

  public static AccountRetrievePwdPresenter newAccountRetrievePwdPresenter(
      BLAccountService iAccountService, BLFamilyDataManager familyDataManager) {
    return new AccountRetrievePwdPresenter(iAccountService, familyDataManager);
  }

  /**
   * Each call builds a new presenter from the current values of both providers. A provider of the
   * wrong type fails here with ClassCastException.
   */
  @Override
  public AccountRetrievePwdPresenter get() {
    return new AccountRetrievePwdPresenter((BLAccountService) iAccountServiceProvider.get(),
        (BLFamilyDataManager) familyDataManagerProvider.get());
  }
}
