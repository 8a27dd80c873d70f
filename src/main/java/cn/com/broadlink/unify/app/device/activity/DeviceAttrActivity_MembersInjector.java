/*
 * Dagger member injector for DeviceAttrActivity. It keeps a presenter provider and, on each
 * injectMembers call, takes a DeviceAttrPresenter from it and writes it into the activity. The
 * untyped overload casts its argument and delegates to the typed one.
 */
package cn.com.broadlink.unify.app.device.activity;

import cn.com.broadlink.unify.app.device.presenter.DeviceAttrPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceAttrActivity_MembersInjector implements MembersInjector {
  private final Provider mDeviceAttrPresenterProvider;

  public DeviceAttrActivity_MembersInjector(
      Provider mDeviceAttrPresenterProvider) {
    this.mDeviceAttrPresenterProvider = mDeviceAttrPresenterProvider;
  }

  public static MembersInjector create(
      Provider mDeviceAttrPresenterProvider) {
    return new DeviceAttrActivity_MembersInjector(mDeviceAttrPresenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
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
    // Assigns the field directly, so mDeviceAttrPresenter must stay visible to this class in the
    // same package.
    instance.mDeviceAttrPresenter = mDeviceAttrPresenter;
  }
}
