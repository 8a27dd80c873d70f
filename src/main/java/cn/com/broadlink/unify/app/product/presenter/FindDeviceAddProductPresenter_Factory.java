/*
 * Supplies FindDeviceAddProductPresenter instances for injection. get builds a new presenter from
 * whatever the wrapped provider returns, cast to BLEndpointDataManager, while the static helpers
 * either wrap a provider or build a presenter directly from a manager.
 */
package cn.com.broadlink.unify.app.product.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

public final class FindDeviceAddProductPresenter_Factory implements Provider {
  private final Provider managerProvider;

  public FindDeviceAddProductPresenter_Factory(Provider managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public FindDeviceAddProductPresenter get() {
    return newFindDeviceAddProductPresenter((BLEndpointDataManager) managerProvider.get());
  }

  public static FindDeviceAddProductPresenter_Factory create(
      Provider managerProvider) {
    return new FindDeviceAddProductPresenter_Factory(managerProvider);
  }

  public static FindDeviceAddProductPresenter newFindDeviceAddProductPresenter(
      BLEndpointDataManager manager) {
    return new FindDeviceAddProductPresenter(manager);
  }
}
