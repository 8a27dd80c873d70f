/*
 * Provider that builds a new DeviceGroupListSetPresenter on every get(). It asks the wrapped
 * provider for the BLEndpointDataManager at that moment, so the presenter gets whatever instance
 * that provider supplies. create() wraps a provider, and newDeviceGroupListSetPresenter() builds a
 * presenter from a manager it is given directly.
 */
package cn.com.broadlink.unify.app.product.presenter;

import javax.inject.Provider;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

public final class DeviceGroupListSetPresenter_Factory implements
    Provider<DeviceGroupListSetPresenter> {
  private final Provider<BLEndpointDataManager> dataManagerProvider;

  public DeviceGroupListSetPresenter_Factory(
      Provider<BLEndpointDataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DeviceGroupListSetPresenter get() {
    return newDeviceGroupListSetPresenter(dataManagerProvider.get());
  }

  public static DeviceGroupListSetPresenter_Factory create(
      Provider<BLEndpointDataManager> dataManagerProvider) {
    return new DeviceGroupListSetPresenter_Factory(dataManagerProvider);
  }

  public static DeviceGroupListSetPresenter newDeviceGroupListSetPresenter(
      BLEndpointDataManager dataManager) {
    return new DeviceGroupListSetPresenter(dataManager);
  }
}
