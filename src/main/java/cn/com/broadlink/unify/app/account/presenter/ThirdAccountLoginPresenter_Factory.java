/*
 * Supplies ThirdAccountLoginPresenter instances through javax.inject. get pulls a
 * BLFamilyDataManager and a BLAccountService from the stored providers each time and constructs
 * the presenter through the static wrapper. create builds the factory from providers, and
 * newThirdAccountLoginPresenter builds a presenter from dependencies already in hand.
 */
package cn.com.broadlink.unify.app.account.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;

public final class ThirdAccountLoginPresenter_Factory implements Provider<ThirdAccountLoginPresenter> {
  private final Provider<BLFamilyDataManager> familyDataManagerProvider;

  private final Provider<BLAccountService> serviceProvider;

  public ThirdAccountLoginPresenter_Factory(
      Provider<BLFamilyDataManager> familyDataManagerProvider,
      Provider<BLAccountService> serviceProvider) {
    this.familyDataManagerProvider = familyDataManagerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ThirdAccountLoginPresenter get() {
    // Both providers are resolved on each call and a new presenter is built. Any sharing of the
    // manager or service comes only from the providers' own scoping.
    return newThirdAccountLoginPresenter(familyDataManagerProvider.get(), serviceProvider.get());
  }

  public static ThirdAccountLoginPresenter_Factory create(
      Provider<BLFamilyDataManager> familyDataManagerProvider,
      Provider<BLAccountService> serviceProvider) {
    return new ThirdAccountLoginPresenter_Factory(familyDataManagerProvider, serviceProvider);
  }

  public static ThirdAccountLoginPresenter newThirdAccountLoginPresenter(
      BLFamilyDataManager blFamilyDataManager, BLAccountService service) {
    return new ThirdAccountLoginPresenter(blFamilyDataManager, service);
  }
}
