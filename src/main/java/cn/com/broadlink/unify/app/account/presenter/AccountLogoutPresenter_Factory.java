/*
 * Supplies AccountLogoutPresenter instances for dependency injection, either through create()
 * followed by get() or directly through the static newAccountLogoutPresenter.
 */
package cn.com.broadlink.unify.app.account.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

/**
 * Builds AccountLogoutPresenter from four Provider instances. They must be given in constructor order:
 * account service, family, endpoint, scene.
 */
public final class AccountLogoutPresenter_Factory implements Provider {
  /**
   * The four Provider fields are raw types. get() casts each provided value to the matching
   * constructor parameter, so a provider of the wrong type fails with ClassCastException only when
   * get() is called.
   */
  private final Provider iAccountServiceProvider;

  private final Provider familyDataManagerProvider;

  private final Provider endpointDataManagerProvider;

  private final Provider sceneDataManagerProvider;

  public AccountLogoutPresenter_Factory(
      Provider iAccountServiceProvider,
      Provider familyDataManagerProvider,
      Provider endpointDataManagerProvider,
      Provider sceneDataManagerProvider) {
    this.iAccountServiceProvider = iAccountServiceProvider;
    this.familyDataManagerProvider = familyDataManagerProvider;
    this.endpointDataManagerProvider = endpointDataManagerProvider;
    this.sceneDataManagerProvider = sceneDataManagerProvider;
  }

  /**
   * Static counterpart of the constructor; the arguments must follow the same order.
   */
  public static AccountLogoutPresenter_Factory create(
      Provider iAccountServiceProvider,
      Provider familyDataManagerProvider,
      Provider endpointDataManagerProvider,
      Provider sceneDataManagerProvider) {
    return new AccountLogoutPresenter_Factory(iAccountServiceProvider, familyDataManagerProvider, endpointDataManagerProvider, sceneDataManagerProvider);
  }

  /**
   * Direct construction that bypasses the Provider instances.
   */
  public static AccountLogoutPresenter newAccountLogoutPresenter(
      BLAccountService iAccountService, BLFamilyDataManager familyDataManager,
      BLEndpointDataManager endpointDataManger, BLSceneDataManager sceneDataManager) {
    return new AccountLogoutPresenter(iAccountService, familyDataManager, endpointDataManger, sceneDataManager);
  }

  /**
   * Each call asks every provider for a value and builds a new presenter; nothing is cached
   * between calls.
   */
  @Override
  public AccountLogoutPresenter get() {
    return new AccountLogoutPresenter((BLAccountService) iAccountServiceProvider.get(),
        (BLFamilyDataManager) familyDataManagerProvider.get(),
        (BLEndpointDataManager) endpointDataManagerProvider.get(),
        (BLSceneDataManager) sceneDataManagerProvider.get());
  }
}
