/*
 * Stateless provider kept as one static instance. Each get() and each
 * newDeviceSmartConfigWifiInfoPresenter() call returns a new presenter with no fields set, so init
 * must still be called on it before use.
 */
package cn.com.broadlink.unify.app.product.presenter;

import javax.inject.Provider;

public final class DeviceSmartConfigWifiInfoPresenter_Factory implements
    Provider<DeviceSmartConfigWifiInfoPresenter> {
  private static final DeviceSmartConfigWifiInfoPresenter_Factory INSTANCE = new DeviceSmartConfigWifiInfoPresenter_Factory();

  public static DeviceSmartConfigWifiInfoPresenter_Factory create() {
    return INSTANCE;
  }

  public static DeviceSmartConfigWifiInfoPresenter newDeviceSmartConfigWifiInfoPresenter() {
    return new DeviceSmartConfigWifiInfoPresenter();
  }

  @Override
  public DeviceSmartConfigWifiInfoPresenter get() {
    return new DeviceSmartConfigWifiInfoPresenter();
  }
}
