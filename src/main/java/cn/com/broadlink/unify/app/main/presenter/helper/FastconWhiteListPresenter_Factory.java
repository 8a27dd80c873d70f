package cn.com.broadlink.unify.app.main.presenter.helper;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

import dagger.a.b_2;

import javax.a.a_2;

public final class FastconWhiteListPresenter_Factory implements b_2<FastconWhiteListPresenter> {
  private final a_2<BLEndpointDataManager> endpointDataManagerProvider;

  /**
   * Keeps the provider itself; a BLEndpointDataManager is pulled from it each time get() runs.
   */
  public FastconWhiteListPresenter_Factory(a_2<BLEndpointDataManager> endpointDataManagerProvider) {
    this.endpointDataManagerProvider = endpointDataManagerProvider;
  }

  @Override
  public final FastconWhiteListPresenter get() {
    // Each call builds a new FastconWhiteListPresenter, and nothing is cached here.
    return new FastconWhiteListPresenter(endpointDataManagerProvider.get());
  }

  public static b_2<FastconWhiteListPresenter> create(
      a_2<BLEndpointDataManager> endpointDataManagerProvider) {
    return new FastconWhiteListPresenter_Factory(endpointDataManagerProvider);
  }
}
