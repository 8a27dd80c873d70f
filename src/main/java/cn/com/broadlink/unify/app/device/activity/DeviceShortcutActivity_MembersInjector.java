/*
 * Sets DeviceShortcutActivity's injected presenter field. The injector holds one provider, and
 * injectMembers takes a presenter from it on each call and writes it through the static helper,
 * which callers may also use directly.
 */
package cn.com.broadlink.unify.app.device.activity;

import cn.com.broadlink.unify.app.device.presenter.DeviceShortcutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceShortcutActivity_MembersInjector implements MembersInjector<DeviceShortcutActivity> {
  private final Provider<DeviceShortcutPresenter> mDeviceShortcutPresenterProvider;

  public DeviceShortcutActivity_MembersInjector(
      Provider<DeviceShortcutPresenter> mDeviceShortcutPresenterProvider) {
    this.mDeviceShortcutPresenterProvider = mDeviceShortcutPresenterProvider;
  }

  public static MembersInjector<DeviceShortcutActivity> create(
      Provider<DeviceShortcutPresenter> mDeviceShortcutPresenterProvider) {
    return new DeviceShortcutActivity_MembersInjector(mDeviceShortcutPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceShortcutActivity instance) {
    injectMDeviceShortcutPresenter(instance, mDeviceShortcutPresenterProvider.get());
  }

  public static void injectMDeviceShortcutPresenter(DeviceShortcutActivity instance,
      DeviceShortcutPresenter mDeviceShortcutPresenter) {
    // Direct field assignment works because the field is protected and this class shares the
    // activity's package.
    instance.mDeviceShortcutPresenter = mDeviceShortcutPresenter;
  }
}
