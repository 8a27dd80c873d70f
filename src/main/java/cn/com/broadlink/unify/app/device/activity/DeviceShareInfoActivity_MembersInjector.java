/*
 * Sets DeviceShareInfoActivity's injected presenter field. create wraps a provider in a new
 * injector, and injectMembers takes one presenter from that provider on each call and stores it
 * through the static helper.
 */
package cn.com.broadlink.unify.app.device.activity;

import cn.com.broadlink.unify.app.device.presenter.DeviceShareInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceShareInfoActivity_MembersInjector implements MembersInjector<DeviceShareInfoActivity> {
  private final Provider<DeviceShareInfoPresenter> mDeviceShareInfoPresenterProvider;

  public DeviceShareInfoActivity_MembersInjector(
      Provider<DeviceShareInfoPresenter> mDeviceShareInfoPresenterProvider) {
    this.mDeviceShareInfoPresenterProvider = mDeviceShareInfoPresenterProvider;
  }

  public static MembersInjector<DeviceShareInfoActivity> create(
      Provider<DeviceShareInfoPresenter> mDeviceShareInfoPresenterProvider) {
    return new DeviceShareInfoActivity_MembersInjector(mDeviceShareInfoPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceShareInfoActivity instance) {
    injectMDeviceShareInfoPresenter(instance, mDeviceShareInfoPresenterProvider.get());
  }

  public static void injectMDeviceShareInfoPresenter(DeviceShareInfoActivity instance,
      DeviceShareInfoPresenter mDeviceShareInfoPresenter) {
    // Assigns the protected field directly; package access makes this possible without a setter.
    instance.mDeviceShareInfoPresenter = mDeviceShareInfoPresenter;
  }
}
