/*
 * Supplies DeviceShareInfoPresenter instances through javax.inject.Provider, drawing an account
 * service and an endpoint data manager from the two wrapped providers on each get call.
 */
package cn.com.broadlink.unify.app.device.presenter;

import javax.inject.Provider;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

public final class DeviceShareInfoPresenter_Factory implements Provider<DeviceShareInfoPresenter> {
  /**
   * The provider order matches the presenter constructor: account service first, endpoint data
   * manager second.
   */
  private final Provider<BLAccountService> blAccountServiceProvider;

  private final Provider<BLEndpointDataManager> blEndpointDataManagerProvider;

  public DeviceShareInfoPresenter_Factory(
      Provider<BLAccountService> blAccountServiceProvider,
      Provider<BLEndpointDataManager> blEndpointDataManagerProvider) {
    this.blAccountServiceProvider = blAccountServiceProvider;
    this.blEndpointDataManagerProvider = blEndpointDataManagerProvider;
  }

  /**
   * Each call builds a new presenter; whether its dependencies are shared is up to the wrapped
   * providers.
   */
  @Override
  public DeviceShareInfoPresenter get() {
    return newDeviceShareInfoPresenter(
        blAccountServiceProvider.get(), blEndpointDataManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, keeping the same argument order.
   */
  public static DeviceShareInfoPresenter_Factory create(
      Provider<BLAccountService> blAccountServiceProvider,
      Provider<BLEndpointDataManager> blEndpointDataManagerProvider) {
    return new DeviceShareInfoPresenter_Factory(
        blAccountServiceProvider, blEndpointDataManagerProvider);
  }

  /**
   * Direct construction from resolved dependencies; get delegates here.
   */
  public static DeviceShareInfoPresenter newDeviceShareInfoPresenter(
      BLAccountService accountService, BLEndpointDataManager blEndpointDataManager) {
    return new DeviceShareInfoPresenter(accountService, blEndpointDataManager);
  }
}
