/*
 * Provides HomeEndpointListEditPresenter instances for javax.inject injection. Each get() pulls a
 * BLEndpointDataManager from the held provider and builds a new presenter around it. create wraps
 * a provider in a factory, and newHomeEndpointListEditPresenter is the plain constructor call that
 * get() uses.
 */
package cn.com.broadlink.unify.app.main.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

public final class HomeEndpointListEditPresenter_Factory implements Provider<HomeEndpointListEditPresenter> {
  private final Provider<BLEndpointDataManager> endpointDataManagerProvider;

  public HomeEndpointListEditPresenter_Factory(
      Provider<BLEndpointDataManager> endpointDataManagerProvider) {
    this.endpointDataManagerProvider = endpointDataManagerProvider;
  }

  @Override
  public HomeEndpointListEditPresenter get() {
    // Builds a new presenter on every call; this factory caches nothing.
    return newHomeEndpointListEditPresenter(endpointDataManagerProvider.get());
  }

  public static HomeEndpointListEditPresenter_Factory create(
      Provider<BLEndpointDataManager> endpointDataManagerProvider) {
    return new HomeEndpointListEditPresenter_Factory(endpointDataManagerProvider);
  }

  public static HomeEndpointListEditPresenter newHomeEndpointListEditPresenter(
      BLEndpointDataManager endpointDataManager) {
    return new HomeEndpointListEditPresenter(endpointDataManager);
  }
}
