/*
 * Fills the presenter field of DeviceNotificationSetActivity. Each injectMembers call takes a
 * DeviceNotificationPresenter from the provider given at construction and assigns it directly to
 * the activity's protected mDevNotifyPresenter field, which must be set before the activity calls
 * attachView.
 */
package cn.com.broadlink.unify.app.device.activity;

import cn.com.broadlink.unify.app.device.presenter.DeviceNotificationPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeviceNotificationSetActivity_MembersInjector implements MembersInjector<DeviceNotificationSetActivity> {
  private final Provider<DeviceNotificationPresenter>
      mDevNotifyPresenterProvider;

  public DeviceNotificationSetActivity_MembersInjector(
      Provider<DeviceNotificationPresenter>
          mDevNotifyPresenterProvider) {
    this.mDevNotifyPresenterProvider = mDevNotifyPresenterProvider;
  }

  public static MembersInjector<DeviceNotificationSetActivity> create(
      Provider<DeviceNotificationPresenter> mDevNotifyPresenterProvider) {
    return new DeviceNotificationSetActivity_MembersInjector(
        mDevNotifyPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceNotificationSetActivity instance) {
    // The provider is asked again on every call, and this class keeps no presenter of its own.
    injectMDevNotifyPresenter(instance, mDevNotifyPresenterProvider.get());
  }

  public static void injectMDevNotifyPresenter(
      DeviceNotificationSetActivity instance, DeviceNotificationPresenter mDevNotifyPresenter) {
    instance.mDevNotifyPresenter = mDevNotifyPresenter;
  }
}
