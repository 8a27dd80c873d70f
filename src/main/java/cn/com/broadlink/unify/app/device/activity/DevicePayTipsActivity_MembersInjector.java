/*
 * Fills in DevicePayTipsActivity's endpoint data manager from a Provider. injectMembers takes a
 * value from the provider each time it is called and hands it to the static helper, which assigns
 * the activity field directly.
 */
package cn.com.broadlink.unify.app.device.activity;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevicePayTipsActivity_MembersInjector implements MembersInjector<DevicePayTipsActivity> {
  private final Provider<BLEndpointDataManager> mBLEndpointDataManagerProvider;

  public DevicePayTipsActivity_MembersInjector(
      Provider<BLEndpointDataManager> mBLEndpointDataManagerProvider) {
    this.mBLEndpointDataManagerProvider = mBLEndpointDataManagerProvider;
  }

  public static MembersInjector<DevicePayTipsActivity> create(
      Provider<BLEndpointDataManager> mBLEndpointDataManagerProvider) {
    return new DevicePayTipsActivity_MembersInjector(mBLEndpointDataManagerProvider);
  }

  @Override
  public void injectMembers(DevicePayTipsActivity instance) {
    // Called from AndroidInjection.inject in the activity's onCreate, before the field is first
    // used.
    injectMBLEndpointDataManager(instance, mBLEndpointDataManagerProvider.get());
  }

  public static void injectMBLEndpointDataManager(
      DevicePayTipsActivity instance, BLEndpointDataManager mBLEndpointDataManager) {
    instance.mBLEndpointDataManager = mBLEndpointDataManager;
  }
}
