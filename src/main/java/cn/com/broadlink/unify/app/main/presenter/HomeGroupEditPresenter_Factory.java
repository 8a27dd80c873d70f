/*
 * Provides HomeGroupEditPresenter instances for javax.inject injection. Each get() takes a
 * BLEndpointDataManager from the held provider and builds a new presenter around it. create wraps
 * a provider in a factory, and newHomeGroupEditPresenter is the plain constructor call.
 */
package cn.com.broadlink.unify.app.main.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

public final class HomeGroupEditPresenter_Factory implements Provider<HomeGroupEditPresenter> {
  private final Provider<BLEndpointDataManager> endpointDataManagerProvider;

  public HomeGroupEditPresenter_Factory(
      Provider<BLEndpointDataManager> endpointDataManagerProvider) {
    this.endpointDataManagerProvider = endpointDataManagerProvider;
  }

  @Override
  public HomeGroupEditPresenter get() {
    // The provider is asked on each call, so whether presenters share one manager depends on that
    // provider.
    return newHomeGroupEditPresenter(endpointDataManagerProvider.get());
  }

  public static HomeGroupEditPresenter_Factory create(
      Provider<BLEndpointDataManager> endpointDataManagerProvider) {
    return new HomeGroupEditPresenter_Factory(endpointDataManagerProvider);
  }

  public static HomeGroupEditPresenter newHomeGroupEditPresenter(
      BLEndpointDataManager endpointDataManager) {
    return new HomeGroupEditPresenter(endpointDataManager);
  }
}
