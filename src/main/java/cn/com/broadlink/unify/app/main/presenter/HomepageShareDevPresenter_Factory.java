package cn.com.broadlink.unify.app.main.presenter;

import inject.InstanceProvider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

/**
 * Supplies HomepageShareDevPresenter instances. It asks the endpoint manager provider on every
 * get(), so each presenter receives whatever that provider returns.
 */
public final class HomepageShareDevPresenter_Factory implements InstanceProvider<HomepageShareDevPresenter> {
  private final InstanceProvider<BLEndpointDataManager> endpointDataManagerProvider;

  public HomepageShareDevPresenter_Factory(
      InstanceProvider<BLEndpointDataManager> endpointDataManagerProvider) {
    this.endpointDataManagerProvider = endpointDataManagerProvider;
  }

  @Override
  public HomepageShareDevPresenter get() {
    return newHomepageShareDevPresenter(endpointDataManagerProvider.get());
  }

  public static HomepageShareDevPresenter_Factory create(
      InstanceProvider<BLEndpointDataManager> endpointDataManagerProvider) {
    return new HomepageShareDevPresenter_Factory(endpointDataManagerProvider);
  }

  /**
   * Builds a presenter from an existing manager with no provider involved.
   */
  public static HomepageShareDevPresenter newHomepageShareDevPresenter(
      BLEndpointDataManager endpointDataManager) {
    return new HomepageShareDevPresenter(endpointDataManager);
  }
}
