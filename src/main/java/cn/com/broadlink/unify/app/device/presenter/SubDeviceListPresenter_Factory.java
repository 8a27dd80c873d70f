/*
 * Dagger-style provider that builds a SubDeviceListPresenter. It wraps a Provider of
 * BLEndpointDataManager, and each get() pulls a manager from it and constructs a new presenter
 * through the static factory method.
 */
package cn.com.broadlink.unify.app.device.presenter;

import javax.inject.Provider;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

public final class SubDeviceListPresenter_Factory implements Provider {
  private final Provider endpointDataManagerProvider;

  public SubDeviceListPresenter_Factory(
      Provider endpointDataManagerProvider) {
    this.endpointDataManagerProvider = endpointDataManagerProvider;
  }

  public static SubDeviceListPresenter_Factory create(
      Provider endpointDataManagerProvider) {
    return new SubDeviceListPresenter_Factory(endpointDataManagerProvider);
  }

  public static SubDeviceListPresenter newSubDeviceListPresenter(
      BLEndpointDataManager endpointDataManager) {
    return new SubDeviceListPresenter(endpointDataManager);
  }

  @Override
  public SubDeviceListPresenter get() {
    // Builds a new presenter on every call, with no caching, and casts whatever the wrapped
    // provider returns to BLEndpointDataManager.
    return newSubDeviceListPresenter((BLEndpointDataManager) endpointDataManagerProvider.get());
  }
}
