/*
 * Supplies HomepageShareDevPresenter through javax.inject Provider. The factory holds a provider
 * for the endpoint data manager, resolves it on every get() and passes the manager to
 * newHomepageShareDevPresenter(), so each call creates a new presenter. create() wraps a provider,
 * and newHomepageShareDevPresenter() builds a presenter from a manager already at hand.
 */
package cn.com.broadlink.unify.app.main.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

public final class HomepageShareDevPresenter_Factory implements Provider<HomepageShareDevPresenter> {
  private final Provider<BLEndpointDataManager> endpointDataManagerProvider;

  public HomepageShareDevPresenter_Factory(
      Provider<BLEndpointDataManager> endpointDataManagerProvider) {
    this.endpointDataManagerProvider = endpointDataManagerProvider;
  }

  @Override
  public HomepageShareDevPresenter get() {
    return newHomepageShareDevPresenter(endpointDataManagerProvider.get());
  }

  public static HomepageShareDevPresenter_Factory create(
      Provider<BLEndpointDataManager> endpointDataManagerProvider) {
    return new HomepageShareDevPresenter_Factory(endpointDataManagerProvider);
  }

  public static HomepageShareDevPresenter newHomepageShareDevPresenter(
      BLEndpointDataManager endpointDataManager) {
    return new HomepageShareDevPresenter(endpointDataManager);
  }
}
