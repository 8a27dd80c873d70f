package cn.com.broadlink.unify.app.device.activity;

import cn.com.broadlink.unify.app.device.presenter.DeviceFirmwareUpdatePresenter;

import dagger.MembersInjector;

/**
 * Injector that assigns the presenter field from the provider each time injectMembers is called.
 */
public final class DeviceFirmwareActivity_MembersInjector implements MembersInjector<DeviceFirmwareActivity> {
  private final b4.a_2 mDeviceFirmwareUpdatePresenterProvider;

  public DeviceFirmwareActivity_MembersInjector(
      b4.a_2 mDeviceFirmwareUpdatePresenterProvider) {
    this.mDeviceFirmwareUpdatePresenterProvider = mDeviceFirmwareUpdatePresenterProvider;
  }

  public static MembersInjector<DeviceFirmwareActivity> create(
      b4.a_2 mDeviceFirmwareUpdatePresenterProvider) {
    return new DeviceFirmwareActivity_MembersInjector(mDeviceFirmwareUpdatePresenterProvider);
  }

  @Override
  public void injectMembers(DeviceFirmwareActivity instance) {
    // A new value is fetched from the provider on every call, and the result is cast to the
    // presenter type.
    injectMDeviceFirmwareUpdatePresenter(instance,
        (DeviceFirmwareUpdatePresenter) mDeviceFirmwareUpdatePresenterProvider.get());
  }

  public static void injectMDeviceFirmwareUpdatePresenter(
      DeviceFirmwareActivity instance, DeviceFirmwareUpdatePresenter mDeviceFirmwareUpdatePresenter) {
    instance.mDeviceFirmwareUpdatePresenter = mDeviceFirmwareUpdatePresenter;
  }
}
