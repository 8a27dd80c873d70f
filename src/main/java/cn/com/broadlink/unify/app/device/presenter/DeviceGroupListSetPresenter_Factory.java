/*
 * Provider that builds a new DeviceGroupListSetPresenter on each get(), asking the wrapped
 * provider for a BLEndpointDataManager at that moment. The static helper instead builds a
 * presenter from a manager passed in directly.
 */
package cn.com.broadlink.unify.app.device.presenter;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import javax.inject.Provider;

public final class DeviceGroupListSetPresenter_Factory implements Provider {
  private final Provider dataManagerProvider;

  public DeviceGroupListSetPresenter_Factory(Provider dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static DeviceGroupListSetPresenter_Factory create(
      Provider dataManagerProvider) {
    return new DeviceGroupListSetPresenter_Factory(dataManagerProvider);
  }

  public static DeviceGroupListSetPresenter newDeviceGroupListSetPresenter(
      BLEndpointDataManager dataManager) {
    return new DeviceGroupListSetPresenter(dataManager);
  }

  @Override
  public DeviceGroupListSetPresenter get() {
    // The raw Provider type is unchecked, so this cast assumes dataManagerProvider yields a
    // BLEndpointDataManager.
    return new DeviceGroupListSetPresenter((BLEndpointDataManager) dataManagerProvider.get());
  }
}
