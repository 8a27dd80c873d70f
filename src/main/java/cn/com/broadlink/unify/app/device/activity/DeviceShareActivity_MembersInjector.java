/*
 * Sets DeviceShareActivity's injected presenter field. injectMembers takes a value from the
 * provider on each call and writes it through the static helper, which can also be called on its
 * own.
 */
package cn.com.broadlink.unify.app.device.activity;

import cn.com.broadlink.unify.app.device.presenter.DeviceSharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceShareActivity_MembersInjector implements MembersInjector<DeviceShareActivity> {
  private final Provider<DeviceSharePresenter> mDeviceSharePresenterProvider;

  public DeviceShareActivity_MembersInjector(
      Provider<DeviceSharePresenter> mDeviceSharePresenterProvider) {
    this.mDeviceSharePresenterProvider = mDeviceSharePresenterProvider;
  }

  public static MembersInjector<DeviceShareActivity> create(
      Provider<DeviceSharePresenter> mDeviceSharePresenterProvider) {
    return new DeviceShareActivity_MembersInjector(mDeviceSharePresenterProvider);
  }

  @Override
  public void injectMembers(DeviceShareActivity instance) {
    injectMDeviceSharePresenter(instance, mDeviceSharePresenterProvider.get());
  }

  public static void injectMDeviceSharePresenter(DeviceShareActivity instance,
      DeviceSharePresenter mDeviceSharePresenter) {
    // Writes the protected field directly, which works because this class is in the same package
    // as the activity.
    instance.mDeviceSharePresenter = mDeviceSharePresenter;
  }
}
