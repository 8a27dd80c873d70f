/*
 * Supplies ShareDeviceAttrPresenter instances through javax.inject.Provider, drawing an endpoint
 * data manager and an account service from the two wrapped providers on each get call.
 */
package cn.com.broadlink.unify.app.device.presenter;

import javax.inject.Provider;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

public final class ShareDeviceAttrPresenter_Factory implements Provider<ShareDeviceAttrPresenter> {
  /**
   * The provider order matches the presenter constructor: endpoint data manager first, account
   * service second.
   */
  private final Provider<BLEndpointDataManager> blEndpointDataManagerProvider;

  private final Provider<BLAccountService> blAccountServiceProvider;

  public ShareDeviceAttrPresenter_Factory(
      Provider<BLEndpointDataManager> blEndpointDataManagerProvider,
      Provider<BLAccountService> blAccountServiceProvider) {
    this.blEndpointDataManagerProvider = blEndpointDataManagerProvider;
    this.blAccountServiceProvider = blAccountServiceProvider;
  }

  /**
   * Each call builds a new presenter; whether its dependencies are shared is up to the wrapped
   * providers.
   */
  @Override
  public ShareDeviceAttrPresenter get() {
    return newShareDeviceAttrPresenter(
        blEndpointDataManagerProvider.get(), blAccountServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same argument order.
   */
  public static ShareDeviceAttrPresenter_Factory create(
      Provider<BLEndpointDataManager> blEndpointDataManagerProvider,
      Provider<BLAccountService> blAccountServiceProvider) {
    return new ShareDeviceAttrPresenter_Factory(
        blEndpointDataManagerProvider, blAccountServiceProvider);
  }

  /**
   * Direct construction from resolved dependencies; get delegates here.
   */
  public static ShareDeviceAttrPresenter newShareDeviceAttrPresenter(
      BLEndpointDataManager dataManager, BLAccountService accountService) {
    return new ShareDeviceAttrPresenter(dataManager, accountService);
  }
}
