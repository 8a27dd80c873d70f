/*
 * Assigns the presenter dependency of DeviceSNInputActivity. The Provider given at construction is
 * asked for a presenter on each injectMembers call, and the value is written into the activity's
 * protected mDeviceAttrPresenter field. This must happen before that activity's onCreate calls
 * attachView. The Object overload only casts and delegates.
 */
package cn.com.broadlink.unify.app.device.activity;

import cn.com.broadlink.unify.app.device.presenter.DeviceInfoModifyPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceSNInputActivity_MembersInjector implements MembersInjector {
  private final Provider mDeviceAttrPresenterProvider;

  public DeviceSNInputActivity_MembersInjector(
      Provider mDeviceAttrPresenterProvider) {
    this.mDeviceAttrPresenterProvider = mDeviceAttrPresenterProvider;
  }

  public static MembersInjector create(
      Provider mDeviceAttrPresenterProvider) {
    return new DeviceSNInputActivity_MembersInjector(mDeviceAttrPresenterProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((DeviceSNInputActivity) instance);
  }

  public void injectMembers(DeviceSNInputActivity instance) {
    injectMDeviceAttrPresenter(instance, (DeviceInfoModifyPresenter) mDeviceAttrPresenterProvider.get());
  }

  public static void injectMDeviceAttrPresenter(DeviceSNInputActivity instance,
      DeviceInfoModifyPresenter mDeviceAttrPresenter) {
    instance.mDeviceAttrPresenter = mDeviceAttrPresenter;
  }
}
