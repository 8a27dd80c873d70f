/*
 * Supplies SelectServerPresenter instances through javax.inject. get pulls a BLFamilyDataManager
 * and a BLAccountService from the two stored providers on each call and passes them to the static
 * wrapper around the constructor. create builds the factory from providers, and
 * newSelectServerPresenter builds a presenter from dependencies the caller already holds.
 */
package cn.com.broadlink.unify.app.account.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;

public final class SelectServerPresenter_Factory implements Provider<SelectServerPresenter> {
  private final Provider<BLFamilyDataManager> familyDataManagerProvider;

  private final Provider<BLAccountService> accountServiceProvider;

  public SelectServerPresenter_Factory(Provider<BLFamilyDataManager> familyDataManagerProvider,
      Provider<BLAccountService> accountServiceProvider) {
    this.familyDataManagerProvider = familyDataManagerProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public SelectServerPresenter get() {
    // Each call resolves both providers and constructs a new presenter. Whether the dependencies
    // are shared between presenters depends on how the providers scope them.
    return newSelectServerPresenter(familyDataManagerProvider.get(), accountServiceProvider.get());
  }

  public static SelectServerPresenter_Factory create(
      Provider<BLFamilyDataManager> familyDataManagerProvider,
      Provider<BLAccountService> accountServiceProvider) {
    return new SelectServerPresenter_Factory(familyDataManagerProvider, accountServiceProvider);
  }

  public static SelectServerPresenter newSelectServerPresenter(
      BLFamilyDataManager blFamilyDataManager, BLAccountService accountServices) {
    return new SelectServerPresenter(blFamilyDataManager, accountServices);
  }
}
