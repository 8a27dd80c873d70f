/*
 * Fills the presenter field of DeviceNotificationAddActivity. Each injectMembers call asks the
 * provider given at construction for a DeviceNotificationAddPresenter and writes the result
 * straight into the activity's protected field, which is why that field cannot be private.
 */
package cn.com.broadlink.unify.app.device.activity;

import cn.com.broadlink.unify.app.device.presenter.DeviceNotificationAddPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeviceNotificationAddActivity_MembersInjector implements MembersInjector<DeviceNotificationAddActivity> {
  private final Provider<DeviceNotificationAddPresenter>
      mDeviceNotificationAddPresenterProvider;

  public DeviceNotificationAddActivity_MembersInjector(
      Provider<DeviceNotificationAddPresenter>
          mDeviceNotificationAddPresenterProvider) {
    this.mDeviceNotificationAddPresenterProvider = mDeviceNotificationAddPresenterProvider;
  }

  public static MembersInjector<DeviceNotificationAddActivity> create(
      Provider<DeviceNotificationAddPresenter> mDeviceNotificationAddPresenterProvider) {
    return new DeviceNotificationAddActivity_MembersInjector(
        mDeviceNotificationAddPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceNotificationAddActivity instance) {
    // The provider is asked again on every call; whether it returns the same presenter depends on
    // its binding.
    injectMDeviceNotificationAddPresenter(instance, mDeviceNotificationAddPresenterProvider.get());
  }

  public static void injectMDeviceNotificationAddPresenter(
      DeviceNotificationAddActivity instance,
      DeviceNotificationAddPresenter mDeviceNotificationAddPresenter) {
    // A direct field write, which works because both classes share a package and the field is
    // protected.
    instance.mDeviceNotificationAddPresenter = mDeviceNotificationAddPresenter;
  }
}
