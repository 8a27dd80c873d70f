package cn.com.broadlink.unify.app.account.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;

/**
 * Provider for BroadlinkAccountLoginPresenter. Every get() creates a new presenter, pulling both
 * dependencies from their providers at that moment.
 */
public final class BroadlinkAccountLoginPresenter_Factory implements Provider<BroadlinkAccountLoginPresenter> {
  private final Provider<BLFamilyDataManager> familyDataManagerProvider;

  private final Provider<BLAccountService> blAccountServiceProvider;

  public BroadlinkAccountLoginPresenter_Factory(
      Provider<BLFamilyDataManager> familyDataManagerProvider,
      Provider<BLAccountService> blAccountServiceProvider) {
    this.familyDataManagerProvider = familyDataManagerProvider;
    this.blAccountServiceProvider = blAccountServiceProvider;
  }

  @Override
  public BroadlinkAccountLoginPresenter get() {
    return new BroadlinkAccountLoginPresenter(
        familyDataManagerProvider.get(), blAccountServiceProvider.get());
  }

  public static BroadlinkAccountLoginPresenter_Factory create(
      Provider<BLFamilyDataManager> familyDataManagerProvider,
      Provider<BLAccountService> blAccountServiceProvider) {
    return new BroadlinkAccountLoginPresenter_Factory(familyDataManagerProvider, blAccountServiceProvider);
  }

  /**
   * Builds a presenter directly from ready dependencies, without going through providers.
   */
  public static BroadlinkAccountLoginPresenter newBroadlinkAccountLoginPresenter(
      BLFamilyDataManager familyDataManager, BLAccountService blAccountService) {
    return new BroadlinkAccountLoginPresenter(familyDataManager, blAccountService);
  }
}
