/*
 * Supplies DeviceShortcutPresenter instances through javax.inject.Provider, drawing a family data
 * manager and an endpoint data manager from the two wrapped providers on each get call.
 */
package cn.com.broadlink.unify.app.device.presenter;

import javax.inject.Provider;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;

public final class DeviceShortcutPresenter_Factory implements Provider<DeviceShortcutPresenter> {
  /**
   * The provider order matches the presenter constructor: family data manager first, endpoint data
   * manager second.
   */
  private final Provider<BLFamilyDataManager> familyDataManagerProvider;

  private final Provider<BLEndpointDataManager> endpointDataManagerProvider;

  public DeviceShortcutPresenter_Factory(
      Provider<BLFamilyDataManager> familyDataManagerProvider,
      Provider<BLEndpointDataManager> endpointDataManagerProvider) {
    this.familyDataManagerProvider = familyDataManagerProvider;
    this.endpointDataManagerProvider = endpointDataManagerProvider;
  }

  /**
   * Each call builds a new presenter; whether its managers are shared is up to the wrapped
   * providers.
   */
  @Override
  public DeviceShortcutPresenter get() {
    return newDeviceShortcutPresenter(
        familyDataManagerProvider.get(), endpointDataManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same argument order.
   */
  public static DeviceShortcutPresenter_Factory create(
      Provider<BLFamilyDataManager> familyDataManagerProvider,
      Provider<BLEndpointDataManager> endpointDataManagerProvider) {
    return new DeviceShortcutPresenter_Factory(
        familyDataManagerProvider, endpointDataManagerProvider);
  }

  /**
   * Direct construction from resolved managers; get delegates here.
   */
  public static DeviceShortcutPresenter newDeviceShortcutPresenter(
      BLFamilyDataManager familyDataManager, BLEndpointDataManager endpointDataManager) {
    return new DeviceShortcutPresenter(familyDataManager, endpointDataManager);
  }
}
