/*
 * Dagger members injector that sets the activity's presenter field. injectMembers takes an
 * instance from the provider and casts it to the presenter type. The static helper then assigns it
 * straight to the field, which is why the field is not private.
 */
package cn.com.broadlink.unify.app.device.activity;

import cn.com.broadlink.unify.app.device.presenter.DeviceFirmwareUpdatePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceFirmwareActivity_MembersInjector implements MembersInjector<DeviceFirmwareActivity> {
  /**
   * Untyped provider, so each value it yields needs the cast in injectMembers.
   */
  private final Provider mDeviceFirmwareUpdatePresenterProvider;

  public DeviceFirmwareActivity_MembersInjector(
      Provider mDeviceFirmwareUpdatePresenterProvider) {
    this.mDeviceFirmwareUpdatePresenterProvider = mDeviceFirmwareUpdatePresenterProvider;
  }

  public static MembersInjector<DeviceFirmwareActivity> create(
      Provider mDeviceFirmwareUpdatePresenterProvider) {
    return new DeviceFirmwareActivity_MembersInjector(mDeviceFirmwareUpdatePresenterProvider);
  }

  @Override
  public void injectMembers(DeviceFirmwareActivity instance) {
    // A new get() call on every injection; whether that returns a shared presenter depends on the
    // provider's binding.
    injectMDeviceFirmwareUpdatePresenter(instance,
        (DeviceFirmwareUpdatePresenter) mDeviceFirmwareUpdatePresenterProvider.get());
  }

  public static void injectMDeviceFirmwareUpdatePresenter(
      DeviceFirmwareActivity instance, DeviceFirmwareUpdatePresenter mDeviceFirmwareUpdatePresenter) {
    instance.mDeviceFirmwareUpdatePresenter = mDeviceFirmwareUpdatePresenter;
  }
}
