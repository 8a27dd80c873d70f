package cn.com.broadlink.unify.app.device.activity;

import cn.com.broadlink.unify.app.device.presenter.DeviceAttrPresenter;

/**
 * Sets mDeviceAttrPresenter on a DeviceAttrActivity, taking the presenter from the provider on
 * each injectMembers call.
 */
public final class DeviceAttrActivity_MembersInjector implements X3.a_2 {
  private final b4.a_2 mDeviceAttrPresenterProvider;

  public DeviceAttrActivity_MembersInjector(
      b4.a_2 mDeviceAttrPresenterProvider) {
    this.mDeviceAttrPresenterProvider = mDeviceAttrPresenterProvider;
  }

  public static X3.a_2 create(
      b4.a_2 mDeviceAttrPresenterProvider) {
    return new DeviceAttrActivity_MembersInjector(mDeviceAttrPresenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // This is the untyped entry point. Any instance other than DeviceAttrActivity fails with
    // ClassCastException.
    injectMembers((DeviceAttrActivity) instance);
  }

  public void injectMembers(DeviceAttrActivity instance) {
    injectMDeviceAttrPresenter(instance, (DeviceAttrPresenter) mDeviceAttrPresenterProvider.get());
  }

  /**
   * Injects the mDeviceAttrPresenter field for instance.
   */
  public static void injectMDeviceAttrPresenter(DeviceAttrActivity instance,
      DeviceAttrPresenter mDeviceAttrPresenter) {
    instance.mDeviceAttrPresenter = mDeviceAttrPresenter;
  }
}
