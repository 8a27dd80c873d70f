/*
 * Builds HomePageDeviceEditPresenter instances through javax.inject.Provider; get() makes a new
 * one on each call from the wrapped provider's BLEndpointDataManager.
 */
package cn.com.broadlink.unify.app.main.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

public final class HomePageDeviceEditPresenter_Factory implements Provider {
  private final Provider endpointDataManagerProvider;

  public HomePageDeviceEditPresenter_Factory(
      Provider endpointDataManagerProvider) {
    this.endpointDataManagerProvider = endpointDataManagerProvider;
  }

  @Override
  public HomePageDeviceEditPresenter get() {
    // The raw Provider returns Object, so this cast throws ClassCastException if it yields another
    // type.
    return newHomePageDeviceEditPresenter((BLEndpointDataManager) endpointDataManagerProvider.get());
  }

  public static HomePageDeviceEditPresenter_Factory create(
      Provider endpointDataManagerProvider) {
    return new HomePageDeviceEditPresenter_Factory(endpointDataManagerProvider);
  }

  public static HomePageDeviceEditPresenter newHomePageDeviceEditPresenter(
      BLEndpointDataManager endpointDataManager) {
    return new HomePageDeviceEditPresenter(endpointDataManager);
  }
}
