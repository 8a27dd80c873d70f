/*
 * Sets the two injected fields of LinkageDeviceH5Activity from Dagger providers. injectMembers
 * fills in the presenter declared by DeviceH5Activity through that class's own injector, then the
 * endpoint data manager declared here. Each injection calls get() on both providers, so the
 * instances are whatever their bindings supply at that moment.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import cn.com.broadlink.unify.app.device.activity.DeviceH5Activity_MembersInjector;
import cn.com.broadlink.unify.app.device.presenter.DeviceH5Presenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LinkageDeviceH5Activity_MembersInjector implements MembersInjector<LinkageDeviceH5Activity> {
  private final Provider<DeviceH5Presenter> mDeviceH5PresenterProvider;

  private final Provider<BLEndpointDataManager> mBLEndpointDataManagerProvider;

  public LinkageDeviceH5Activity_MembersInjector(
      Provider<DeviceH5Presenter> mDeviceH5PresenterProvider,
      Provider<BLEndpointDataManager> mBLEndpointDataManagerProvider) {
    this.mDeviceH5PresenterProvider = mDeviceH5PresenterProvider;
    this.mBLEndpointDataManagerProvider = mBLEndpointDataManagerProvider;
  }

  public static MembersInjector<LinkageDeviceH5Activity> create(
      Provider<DeviceH5Presenter> mDeviceH5PresenterProvider,
      Provider<BLEndpointDataManager> mBLEndpointDataManagerProvider) {
    return new LinkageDeviceH5Activity_MembersInjector(mDeviceH5PresenterProvider, mBLEndpointDataManagerProvider);}

  @Override
  public void injectMembers(LinkageDeviceH5Activity instance) {
    // The inherited presenter field is set through the parent's injector so that its assignment
    // stays in one place.
    DeviceH5Activity_MembersInjector.injectMDeviceH5Presenter(instance, mDeviceH5PresenterProvider.get());
    injectMBLEndpointDataManager(instance, mBLEndpointDataManagerProvider.get());
  }

  public static void injectMBLEndpointDataManager(LinkageDeviceH5Activity instance,
      BLEndpointDataManager mBLEndpointDataManager) {
    // A direct assignment, which works only because the field is not private.
    instance.mBLEndpointDataManager = mBLEndpointDataManager;
  }
}
