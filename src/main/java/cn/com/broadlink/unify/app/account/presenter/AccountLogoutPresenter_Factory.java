package cn.com.broadlink.unify.app.account.presenter;

import b4.a_2;

import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

/**
 * Builds AccountLogoutPresenter from four a_2 instances. They must be given in constructor order:
 * account service, family, endpoint, scene.
 */
public final class AccountLogoutPresenter_Factory implements a_2 {
  private final a_2 iAccountServiceProvider;

  private final a_2 familyDataManagerProvider;

  private final a_2 endpointDataManagerProvider;

  private final a_2 sceneDataManagerProvider;

  public AccountLogoutPresenter_Factory(
      a_2 iAccountServiceProvider,
      a_2 familyDataManagerProvider,
      a_2 endpointDataManagerProvider,
      a_2 sceneDataManagerProvider) {
    this.iAccountServiceProvider = iAccountServiceProvider;
    this.familyDataManagerProvider = familyDataManagerProvider;
    this.endpointDataManagerProvider = endpointDataManagerProvider;
    this.sceneDataManagerProvider = sceneDataManagerProvider;
  }

  public static AccountLogoutPresenter_Factory create(
      a_2 iAccountServiceProvider,
      a_2 familyDataManagerProvider,
      a_2 endpointDataManagerProvider,
      a_2 sceneDataManagerProvider) {
    return new AccountLogoutPresenter_Factory(iAccountServiceProvider, familyDataManagerProvider, endpointDataManagerProvider, sceneDataManagerProvider);
  }

  /**
   * Direct construction that bypasses the a_2 instances.
   */
  public static AccountLogoutPresenter newAccountLogoutPresenter(
      BLAccountService iAccountService, BLFamilyDataManager familyDataManager,
      BLEndpointDataManager endpointDataManger, BLSceneDataManager sceneDataManager) {
    return new AccountLogoutPresenter(iAccountService, familyDataManager, endpointDataManger, sceneDataManager);
  }

  @Override
  public AccountLogoutPresenter get() {
    return new AccountLogoutPresenter((BLAccountService) iAccountServiceProvider.get(),
        (BLFamilyDataManager) familyDataManagerProvider.get(),
        (BLEndpointDataManager) endpointDataManagerProvider.get(),
        (BLSceneDataManager) sceneDataManagerProvider.get());
  }
}
