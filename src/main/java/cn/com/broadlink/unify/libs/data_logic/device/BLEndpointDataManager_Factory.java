/*
 * Each get() builds a new BLEndpointDataManager and draws a fresh EndpointServiceAPI from the
 * wrapped provider every time, so no manager is shared between calls. create is a static form of
 * the constructor.
 */
package cn.com.broadlink.unify.libs.data_logic.device;

import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI;

import javax.inject.Provider;

public final class BLEndpointDataManager_Factory implements Provider<BLEndpointDataManager> {
  private final Provider<EndpointServiceAPI> serviceAPIProvider;

  public BLEndpointDataManager_Factory(Provider<EndpointServiceAPI> serviceAPIProvider) {
    this.serviceAPIProvider = serviceAPIProvider;
  }

  public static BLEndpointDataManager_Factory create(Provider<EndpointServiceAPI> serviceAPIProvider) {
    return new BLEndpointDataManager_Factory(serviceAPIProvider);
  }

  @Override
  public BLEndpointDataManager get() {
    return new BLEndpointDataManager(serviceAPIProvider.get());
  }
}
