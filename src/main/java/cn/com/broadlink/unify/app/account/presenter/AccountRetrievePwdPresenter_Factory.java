package cn.com.broadlink.unify.app.account.presenter;

import b4.a_2;

import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;

/**
 * Factory for AccountRetrievePwdPresenter. The two a_2 instances must be given in constructor
 * order: account service, then family data manager.
 */
public final class AccountRetrievePwdPresenter_Factory implements a_2 {
  private final a_2 iAccountServiceProvider;

  private final a_2 familyDataManagerProvider;

  public AccountRetrievePwdPresenter_Factory(
      a_2 iAccountServiceProvider,
      a_2 familyDataManagerProvider) {
    this.iAccountServiceProvider = iAccountServiceProvider;
    this.familyDataManagerProvider = familyDataManagerProvider;
  }

  public static AccountRetrievePwdPresenter_Factory create(
      a_2 iAccountServiceProvider,
      a_2 familyDataManagerProvider) {
    return new AccountRetrievePwdPresenter_Factory(iAccountServiceProvider, familyDataManagerProvider);
  }

  public static AccountRetrievePwdPresenter newAccountRetrievePwdPresenter(
      BLAccountService iAccountService, BLFamilyDataManager familyDataManager) {
    return new AccountRetrievePwdPresenter(iAccountService, familyDataManager);
  }

  @Override
  public AccountRetrievePwdPresenter get() {
    return new AccountRetrievePwdPresenter((BLAccountService) iAccountServiceProvider.get(),
        (BLFamilyDataManager) familyDataManagerProvider.get());
  }
}
