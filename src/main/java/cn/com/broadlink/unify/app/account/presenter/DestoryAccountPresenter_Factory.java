/*
 * Supplies DestoryAccountPresenter instances to the injection framework from a family-data-manager
 * provider and an account-service provider. Each get() resolves both providers and builds a new
 * presenter, passing the data manager first. create wraps the providers, and
 * newDestoryAccountPresenter builds a presenter from dependencies that are already resolved.
 */
package cn.com.broadlink.unify.app.account.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;

public final class DestoryAccountPresenter_Factory implements Provider<DestoryAccountPresenter> {
  private final Provider<BLFamilyDataManager> dataManagerProvider;

  private final Provider<BLAccountService> accountServiceProvider;

  public DestoryAccountPresenter_Factory(
      Provider<BLFamilyDataManager> dataManagerProvider,
      Provider<BLAccountService> accountServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public DestoryAccountPresenter get() {
    return new DestoryAccountPresenter(dataManagerProvider.get(), accountServiceProvider.get());
  }

  public static DestoryAccountPresenter_Factory create(
      Provider<BLFamilyDataManager> dataManagerProvider,
      Provider<BLAccountService> accountServiceProvider) {
    return new DestoryAccountPresenter_Factory(dataManagerProvider, accountServiceProvider);
  }

  public static DestoryAccountPresenter newDestoryAccountPresenter(BLFamilyDataManager dataManager,
      BLAccountService accountService) {
    return new DestoryAccountPresenter(dataManager, accountService);
  }
}
