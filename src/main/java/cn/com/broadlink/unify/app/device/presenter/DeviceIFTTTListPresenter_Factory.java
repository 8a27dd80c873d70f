/*
 * Provider for DeviceIFTTTListPresenter. get resolves the manager from the wrapped provider on
 * every call and builds a new presenter. newDeviceIFTTTListPresenter builds one directly from a
 * given manager.
 */
package cn.com.broadlink.unify.app.device.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;

public final class DeviceIFTTTListPresenter_Factory implements Provider {
  private final Provider bliftttManagerProvider;
  
  public DeviceIFTTTListPresenter_Factory(Provider bliftttManagerProvider) {
    this.bliftttManagerProvider = bliftttManagerProvider;
  }
  
  public static DeviceIFTTTListPresenter_Factory create(Provider bliftttManagerProvider) {
    return new DeviceIFTTTListPresenter_Factory(bliftttManagerProvider);
  }
  
  public static DeviceIFTTTListPresenter newDeviceIFTTTListPresenter(BLIFTTTManager bliftttManager) {
    return new DeviceIFTTTListPresenter(bliftttManager);
  }
  
  @Override
  public DeviceIFTTTListPresenter get() {
    return new DeviceIFTTTListPresenter((BLIFTTTManager) this.bliftttManagerProvider.get());
  }
}
