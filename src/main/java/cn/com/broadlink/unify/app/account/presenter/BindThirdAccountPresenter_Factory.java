/*
 * Supplies BindThirdAccountPresenter instances to the injection framework by holding a
 * family-data-manager provider and an account-service provider. Each get() resolves both providers
 * again and builds a new presenter, so whether the presenters share dependencies depends on the
 * providers' scope. create wraps providers into a factory, and newBindThirdAccountPresenter builds
 * a presenter directly from dependencies that are already resolved.
 */
package cn.com.broadlink.unify.app.account.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;

public final class BindThirdAccountPresenter_Factory implements Provider<BindThirdAccountPresenter> {
  private final Provider<BLFamilyDataManager> familyDataManagerProvider;

  private final Provider<BLAccountService> accountServiceProvider;

  public BindThirdAccountPresenter_Factory(Provider<BLFamilyDataManager> familyDataManagerProvider,
      Provider<BLAccountService> accountServiceProvider) {
    this.familyDataManagerProvider = familyDataManagerProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public BindThirdAccountPresenter get() {
    // The family data manager is passed first and the account service second, matching the order
    // of newBindThirdAccountPresenter below.
    return new BindThirdAccountPresenter(familyDataManagerProvider.get(), accountServiceProvider.get());
  }

  public static BindThirdAccountPresenter_Factory create(
      Provider<BLFamilyDataManager> familyDataManagerProvider,
      Provider<BLAccountService> accountServiceProvider) {
    return new BindThirdAccountPresenter_Factory(familyDataManagerProvider, accountServiceProvider);
  }

  public static BindThirdAccountPresenter newBindThirdAccountPresenter(BLFamilyDataManager familyDataManager,
      BLAccountService accountService) {
    return new BindThirdAccountPresenter(familyDataManager, accountService);
  }
}
