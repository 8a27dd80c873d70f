package cn.com.broadlink.unify.app.device.activity;

import cn.com.broadlink.unify.app.device.presenter.DeviceInfoModifyPresenter;

import injection.FieldInjector;
import supply.InstanceSource;

/**
 * Sets the activity's DeviceInfoModifyPresenter from the instance source when injectMembers is
 * called.
 */
public final class DeviceSNInputActivity_MembersInjector implements FieldInjector {
  private final InstanceSource mDeviceAttrPresenterProvider;

  public DeviceSNInputActivity_MembersInjector(
      InstanceSource mDeviceAttrPresenterProvider) {
    this.mDeviceAttrPresenterProvider = mDeviceAttrPresenterProvider;
  }

  public static FieldInjector create(
      InstanceSource mDeviceAttrPresenterProvider) {
    return new DeviceSNInputActivity_MembersInjector(mDeviceAttrPresenterProvider);
  }

  /**
   * Any object that is not a DeviceSNInputActivity causes a ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((DeviceSNInputActivity) instance);
  }

  public void injectMembers(DeviceSNInputActivity instance) {
    injectMDeviceAttrPresenter(instance, (DeviceInfoModifyPresenter) mDeviceAttrPresenterProvider.get());
  }

  /**
   * Writes the protected field directly, which works because both classes are in the same package.
   */
  public static void injectMDeviceAttrPresenter(DeviceSNInputActivity instance,
      DeviceInfoModifyPresenter mDeviceAttrPresenter) {
    instance.mDeviceAttrPresenter = mDeviceAttrPresenter;
  }
}
