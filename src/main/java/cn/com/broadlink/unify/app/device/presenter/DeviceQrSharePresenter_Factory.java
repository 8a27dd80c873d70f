/*
 * Supplies DeviceQrSharePresenter instances through javax.inject.Provider, drawing a
 * BLEndpointDataManager from the wrapped provider on each get call.
 */
package cn.com.broadlink.unify.app.device.presenter;

import javax.inject.Provider;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

public final class DeviceQrSharePresenter_Factory implements Provider<DeviceQrSharePresenter> {
  /**
   * Queried on every get call, so whether presenters share one manager is decided by this
   * provider.
   */
  private final Provider<BLEndpointDataManager> blEndpointDataManagerProvider;

  public DeviceQrSharePresenter_Factory(
      Provider<BLEndpointDataManager> blEndpointDataManagerProvider) {
    this.blEndpointDataManagerProvider = blEndpointDataManagerProvider;
  }

  @Override
  public DeviceQrSharePresenter get() {
    return newDeviceQrSharePresenter(blEndpointDataManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static DeviceQrSharePresenter_Factory create(
      Provider<BLEndpointDataManager> blEndpointDataManagerProvider) {
    return new DeviceQrSharePresenter_Factory(blEndpointDataManagerProvider);
  }

  /**
   * Builds a presenter from an already resolved manager; get delegates here.
   */
  public static DeviceQrSharePresenter newDeviceQrSharePresenter(
      BLEndpointDataManager blEndpointDataManager) {
    return new DeviceQrSharePresenter(blEndpointDataManager);
  }
}
