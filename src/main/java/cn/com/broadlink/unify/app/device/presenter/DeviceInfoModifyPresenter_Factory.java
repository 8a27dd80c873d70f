/*
 * Supplies DeviceInfoModifyPresenter instances through javax.inject Provider, taking the endpoint
 * data manager and the name factory from two providers.
 */
package cn.com.broadlink.unify.app.device.presenter;

import cn.com.broadlink.unify.app.device.common.BLEndpointNameFactory;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects, so each get() resolves both dependencies again.
 */
public final class DeviceInfoModifyPresenter_Factory implements Provider<DeviceInfoModifyPresenter> {
  private final Provider<BLEndpointDataManager> endpointDataManagerProvider;

  private final Provider<BLEndpointNameFactory> endpointNameFactoryProvider;

  public DeviceInfoModifyPresenter_Factory(
      Provider<BLEndpointDataManager> endpointDataManagerProvider,
      Provider<BLEndpointNameFactory> endpointNameFactoryProvider) {
    this.endpointDataManagerProvider = endpointDataManagerProvider;
    this.endpointNameFactoryProvider = endpointNameFactoryProvider;
  }

  /**
   * Builds a fresh presenter on every call; whether the managers are shared depends on how the
   * supplied providers scope them.
   */
  @Override
  public DeviceInfoModifyPresenter get() {
    return newDeviceInfoModifyPresenter(endpointDataManagerProvider.get(), endpointNameFactoryProvider.get());
  }

  public static DeviceInfoModifyPresenter_Factory create(
      Provider<BLEndpointDataManager> endpointDataManagerProvider,
      Provider<BLEndpointNameFactory> endpointNameFactoryProvider) {
    return new DeviceInfoModifyPresenter_Factory(endpointDataManagerProvider, endpointNameFactoryProvider);
  }

  /**
   * Builds a presenter directly from dependencies already resolved; get() goes through it too.
   */
  public static DeviceInfoModifyPresenter newDeviceInfoModifyPresenter(
      BLEndpointDataManager endpointDataManager, BLEndpointNameFactory endpointNameFactory) {
    return new DeviceInfoModifyPresenter(endpointDataManager, endpointNameFactory);
  }
}
