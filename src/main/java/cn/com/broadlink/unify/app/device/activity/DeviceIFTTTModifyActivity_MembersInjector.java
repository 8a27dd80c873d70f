/*
 * A Dagger members injector that fills the activity's presenter field from a provider.
 * injectMembers takes one presenter from the provider on each call and writes it directly into the
 * protected field, which the injector can reach because it sits in the same package. The activity
 * triggers this through AndroidInjection.inject before it uses the presenter.
 */
package cn.com.broadlink.unify.app.device.activity;

import dagger.MembersInjector;
import javax.inject.Provider;

import cn.com.broadlink.unify.app.device.presenter.DeviceIFTTTModifyPresenter;

public final class DeviceIFTTTModifyActivity_MembersInjector implements MembersInjector<DeviceIFTTTModifyActivity> {
  private final Provider<DeviceIFTTTModifyPresenter> mDeviceNotificationAddPresenterProvider;

  public DeviceIFTTTModifyActivity_MembersInjector(
      Provider<DeviceIFTTTModifyPresenter> mDeviceNotificationAddPresenterProvider) {
    this.mDeviceNotificationAddPresenterProvider = mDeviceNotificationAddPresenterProvider;
  }

  public static MembersInjector<DeviceIFTTTModifyActivity> create(
      Provider<DeviceIFTTTModifyPresenter> mDeviceNotificationAddPresenterProvider) {
    return new DeviceIFTTTModifyActivity_MembersInjector(mDeviceNotificationAddPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceIFTTTModifyActivity instance) {
    injectMDeviceNotificationAddPresenter(instance, mDeviceNotificationAddPresenterProvider.get());
  }

  public static void injectMDeviceNotificationAddPresenter(
      DeviceIFTTTModifyActivity instance, DeviceIFTTTModifyPresenter mDeviceNotificationAddPresenter) {
    instance.mDeviceNotificationAddPresenter = mDeviceNotificationAddPresenter;
  }
}
