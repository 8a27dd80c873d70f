/*
 * Sets the presenter field of a DeviceH5Activity from a Dagger provider. The create factory wraps
 * the provider, injectMembers assigns the value returned by get, and injectMDeviceH5Presenter sets
 * the field directly from a supplied presenter.
 */
package cn.com.broadlink.unify.app.device.activity;

import cn.com.broadlink.unify.app.device.presenter.DeviceH5Presenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceH5Activity_MembersInjector implements MembersInjector<DeviceH5Activity> {
  private final Provider<DeviceH5Presenter> mDeviceH5PresenterProvider;

  public DeviceH5Activity_MembersInjector(Provider<DeviceH5Presenter> mDeviceH5PresenterProvider) {
    this.mDeviceH5PresenterProvider = mDeviceH5PresenterProvider;
  }

  public static MembersInjector<DeviceH5Activity> create(
      Provider<DeviceH5Presenter> mDeviceH5PresenterProvider) {
    return new DeviceH5Activity_MembersInjector(mDeviceH5PresenterProvider);
  }

  @Override
  public void injectMembers(DeviceH5Activity instance) {
    // This runs through AndroidInjection.inject at the start of the activity's onCreate, so the
    // field is set before attachView uses it.
    instance.mDeviceH5Presenter = mDeviceH5PresenterProvider.get();
  }

  public static void injectMDeviceH5Presenter(
      DeviceH5Activity instance, DeviceH5Presenter mDeviceH5Presenter) {
    instance.mDeviceH5Presenter = mDeviceH5Presenter;
  }
}
