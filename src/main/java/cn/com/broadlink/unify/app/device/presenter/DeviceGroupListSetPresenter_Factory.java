package cn.com.broadlink.unify.app.device.presenter;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

/**
 * Each get() builds a new DeviceGroupListSetPresenter. It passes in whatever
 * dataManagerProvider.get() returns at that moment, cast to BLEndpointDataManager.
 */
public final class DeviceGroupListSetPresenter_Factory implements b4.a_2 {
  private final b4.a_2 dataManagerProvider;

  public DeviceGroupListSetPresenter_Factory(b4.a_2 dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static DeviceGroupListSetPresenter_Factory create(
      b4.a_2 dataManagerProvider) {
    return new DeviceGroupListSetPresenter_Factory(dataManagerProvider);
  }

  public static DeviceGroupListSetPresenter newDeviceGroupListSetPresenter(
      BLEndpointDataManager dataManager) {
    return new DeviceGroupListSetPresenter(dataManager);
  }

  @Override
  public DeviceGroupListSetPresenter get() {
    return new DeviceGroupListSetPresenter((BLEndpointDataManager) dataManagerProvider.get());
  }
}
