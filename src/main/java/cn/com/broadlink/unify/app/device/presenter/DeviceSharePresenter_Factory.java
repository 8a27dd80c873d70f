/*
 * Supplies DeviceSharePresenter instances through javax.inject.Provider, drawing a
 * BLEndpointDataManager from the wrapped provider on each get call.
 */
package cn.com.broadlink.unify.app.device.presenter;

import javax.inject.Provider;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

public final class DeviceSharePresenter_Factory implements Provider<DeviceSharePresenter> {
  /**
   * Queried on every get call, so sharing of the manager is decided by this provider.
   */
  private final Provider<BLEndpointDataManager> blEndpointDataManagerProvider;

  public DeviceSharePresenter_Factory(
      Provider<BLEndpointDataManager> blEndpointDataManagerProvider) {
    this.blEndpointDataManagerProvider = blEndpointDataManagerProvider;
  }

  @Override
  public DeviceSharePresenter get() {
    return newDeviceSharePresenter(blEndpointDataManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static DeviceSharePresenter_Factory create(
      Provider<BLEndpointDataManager> blEndpointDataManagerProvider) {
    return new DeviceSharePresenter_Factory(blEndpointDataManagerProvider);
  }

  /**
   * Builds a presenter from an already resolved manager; get delegates here.
   */
  public static DeviceSharePresenter newDeviceSharePresenter(
      BLEndpointDataManager blEndpointDataManager) {
    return new DeviceSharePresenter(blEndpointDataManager);
  }
}
