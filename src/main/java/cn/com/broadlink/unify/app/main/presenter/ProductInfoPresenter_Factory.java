package cn.com.broadlink.unify.app.main.presenter;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

import dagger.a.b_2;

import javax.a.a_2;

public final class ProductInfoPresenter_Factory implements b_2<ProductInfoPresenter> {
  private final a_2<BLEndpointDataManager> endpointDataManagerProvider;

  /**
   * Keeps the provider itself; a BLEndpointDataManager is pulled from it each time get() runs.
   */
  public ProductInfoPresenter_Factory(a_2<BLEndpointDataManager> endpointDataManagerProvider) {
    this.endpointDataManagerProvider = endpointDataManagerProvider;
  }

  @Override
  public final ProductInfoPresenter get() {
    // Each call builds a new ProductInfoPresenter, and nothing is cached here.
    return new ProductInfoPresenter(endpointDataManagerProvider.get());
  }

  public static b_2<ProductInfoPresenter> create(
      a_2<BLEndpointDataManager> endpointDataManagerProvider) {
    return new ProductInfoPresenter_Factory(endpointDataManagerProvider);
  }
}
