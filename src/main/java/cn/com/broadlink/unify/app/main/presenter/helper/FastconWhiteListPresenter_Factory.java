/*
 * Builds FastconWhiteListPresenter instances for Dagger, injecting the endpoint data manager
 * obtained from the given provider into each new presenter.
 */
package cn.com.broadlink.unify.app.main.presenter.helper;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastconWhiteListPresenter_Factory implements Factory<FastconWhiteListPresenter> {
  private final Provider<BLEndpointDataManager> endpointDataManagerProvider;

  public FastconWhiteListPresenter_Factory(Provider<BLEndpointDataManager> endpointDataManagerProvider) {
    this.endpointDataManagerProvider = endpointDataManagerProvider;
  }

  @Override
  public final FastconWhiteListPresenter get() {
    // Creates a fresh presenter on every call, reading the current manager from the provider each
    // time.
    return new FastconWhiteListPresenter(endpointDataManagerProvider.get());
  }

  public static Factory<FastconWhiteListPresenter> create(
      Provider<BLEndpointDataManager> endpointDataManagerProvider) {
    return new FastconWhiteListPresenter_Factory(endpointDataManagerProvider);
  }
}
