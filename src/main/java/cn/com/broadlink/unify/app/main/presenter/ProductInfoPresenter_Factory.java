/*
 * Builds ProductInfoPresenter instances for Dagger, taking the endpoint data manager from the
 * supplied provider on each request.
 */
package cn.com.broadlink.unify.app.main.presenter;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductInfoPresenter_Factory implements Factory<ProductInfoPresenter> {
  private final Provider<BLEndpointDataManager> endpointDataManagerProvider;

  public ProductInfoPresenter_Factory(Provider<BLEndpointDataManager> endpointDataManagerProvider) {
    this.endpointDataManagerProvider = endpointDataManagerProvider;
  }

  @Override
  public final ProductInfoPresenter get() {
    // Each call creates a new presenter and asks the provider again, so nothing is cached here.
    return new ProductInfoPresenter(endpointDataManagerProvider.get());
  }

  public static Factory<ProductInfoPresenter> create(
      Provider<BLEndpointDataManager> endpointDataManagerProvider) {
    return new ProductInfoPresenter_Factory(endpointDataManagerProvider);
  }
}
