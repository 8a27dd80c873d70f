/*
 * Supplies AccountLoginPresenter instances through the javax.inject Provider interface, holding
 * one provider for the family data manager and one for the account service. get() asks both
 * providers and passes their values to the presenter constructor in that order, so each call
 * yields a new presenter with its own error counter. The static create and
 * newAccountLoginPresenter helpers build a factory or a presenter directly.
 */
package cn.com.broadlink.unify.app.account.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;

public final class AccountLoginPresenter_Factory implements Provider<AccountLoginPresenter> {
  private final Provider<BLFamilyDataManager> familyDataManagerProvider;

  private final Provider<BLAccountService> iAccountServiceProvider;

  public AccountLoginPresenter_Factory(Provider<BLFamilyDataManager> familyDataManagerProvider,
      Provider<BLAccountService> iAccountServiceProvider) {
    this.familyDataManagerProvider = familyDataManagerProvider;
    this.iAccountServiceProvider = iAccountServiceProvider;
  }

  @Override
  public AccountLoginPresenter get() {
    return new AccountLoginPresenter(familyDataManagerProvider.get(), iAccountServiceProvider.get());
  }

  public static AccountLoginPresenter_Factory create(
      Provider<BLFamilyDataManager> familyDataManagerProvider,
      Provider<BLAccountService> iAccountServiceProvider) {
    return new AccountLoginPresenter_Factory(familyDataManagerProvider, iAccountServiceProvider);
  }

  public static AccountLoginPresenter newAccountLoginPresenter(
      BLFamilyDataManager familyDataManager, BLAccountService IAccountService) {
    return new AccountLoginPresenter(familyDataManager, IAccountService);
  }
}
