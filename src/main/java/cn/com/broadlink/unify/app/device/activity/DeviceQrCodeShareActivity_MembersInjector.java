/*
 * Assigns the presenter dependency of DeviceQrCodeShareActivity. The Provider given at
 * construction is asked for a presenter on each injectMembers call, and that value is written
 * straight into the activity's protected field. The Object overload only casts and delegates.
 */
package cn.com.broadlink.unify.app.device.activity;

import cn.com.broadlink.unify.app.device.presenter.DeviceQrSharePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceQrCodeShareActivity_MembersInjector implements MembersInjector {
  private final Provider mDeviceQrSharePresenterProvider;

  public DeviceQrCodeShareActivity_MembersInjector(
      Provider mDeviceQrSharePresenterProvider) {
    this.mDeviceQrSharePresenterProvider = mDeviceQrSharePresenterProvider;
  }

  public static MembersInjector create(
      Provider mDeviceQrSharePresenterProvider) {
    return new DeviceQrCodeShareActivity_MembersInjector(mDeviceQrSharePresenterProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((DeviceQrCodeShareActivity) instance);
  }

  public void injectMembers(DeviceQrCodeShareActivity instance) {
    injectMDeviceQrSharePresenter(instance, (DeviceQrSharePresenter) mDeviceQrSharePresenterProvider.get());
  }

  /**
   * Static setter, so the field can also be assigned without going through a provider.
   */
  public static void injectMDeviceQrSharePresenter(DeviceQrCodeShareActivity instance,
      DeviceQrSharePresenter mDeviceQrSharePresenter) {
    instance.mDeviceQrSharePresenter = mDeviceQrSharePresenter;
  }
}
