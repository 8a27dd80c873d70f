/*
 * Provider for DeviceIFTTTModifyPresenter. It holds one provider for the linkage manager and one
 * for the endpoint data manager. Each get call resolves both providers and builds a new presenter.
 * newDeviceIFTTTModifyPresenter builds one from instances that are already resolved.
 */
package cn.com.broadlink.unify.app.device.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;

public final class DeviceIFTTTModifyPresenter_Factory implements Provider {
  private final Provider bliftttManagerProvider;
  
  private final Provider endpointDataManagerProvider;
  
  public DeviceIFTTTModifyPresenter_Factory(Provider bliftttManagerProvider, Provider endpointDataManagerProvider) {
    this.bliftttManagerProvider = bliftttManagerProvider;
    this.endpointDataManagerProvider = endpointDataManagerProvider;
  }
  
  public static DeviceIFTTTModifyPresenter_Factory create(Provider bliftttManagerProvider, Provider endpointDataManagerProvider) {
    return new DeviceIFTTTModifyPresenter_Factory(bliftttManagerProvider, endpointDataManagerProvider);
  }
  
  public static DeviceIFTTTModifyPresenter newDeviceIFTTTModifyPresenter(BLIFTTTManager bliftttManager, BLEndpointDataManager endpointDataManager) {
    return new DeviceIFTTTModifyPresenter(bliftttManager, endpointDataManager);
  }
  
  @Override
  public DeviceIFTTTModifyPresenter get() {
    // The raw providers are cast to the constructor's parameter types. The manager provider must
    // come first, matching the constructor's argument order.
    return new DeviceIFTTTModifyPresenter((BLIFTTTManager) this.bliftttManagerProvider.get(),
        (BLEndpointDataManager) this.endpointDataManagerProvider.get());
  }
}
