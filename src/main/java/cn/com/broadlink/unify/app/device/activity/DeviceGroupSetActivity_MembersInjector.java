/*
 * Sets the two presenter fields of a DeviceGroupSetActivity from Dagger providers. The create
 * factory takes one provider per field, and injectMembers then calls get on each provider and
 * assigns the results. The two static inject methods let a caller set a single field directly with
 * a presenter it already has.
 */
package cn.com.broadlink.unify.app.device.activity;

import cn.com.broadlink.unify.app.device.presenter.DeviceGroupListSetPresenter;
import cn.com.broadlink.unify.app.device.presenter.DeviceInfoModifyPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceGroupSetActivity_MembersInjector implements MembersInjector<DeviceGroupSetActivity> {
  /**
   * Source of the presenter put in mDeviceInfoModifyPresenter; it is queried once per
   * injectMembers call.
   */
  private final Provider<DeviceInfoModifyPresenter> mDeviceInfoModifyPresenterProvider;

  /**
   * Source of the presenter put in mDeviceGroupListSetPresenter, queried in the same way.
   */
  private final Provider<DeviceGroupListSetPresenter> mDeviceGroupListSetPresenterProvider;

  public DeviceGroupSetActivity_MembersInjector(
      Provider<DeviceInfoModifyPresenter> mDeviceInfoModifyPresenterProvider,
      Provider<DeviceGroupListSetPresenter> mDeviceGroupListSetPresenterProvider) {
    this.mDeviceInfoModifyPresenterProvider = mDeviceInfoModifyPresenterProvider;
    this.mDeviceGroupListSetPresenterProvider = mDeviceGroupListSetPresenterProvider;
  }

  public static MembersInjector<DeviceGroupSetActivity> create(
      Provider<DeviceInfoModifyPresenter> mDeviceInfoModifyPresenterProvider,
      Provider<DeviceGroupListSetPresenter> mDeviceGroupListSetPresenterProvider) {
    return new DeviceGroupSetActivity_MembersInjector(
        mDeviceInfoModifyPresenterProvider, mDeviceGroupListSetPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceGroupSetActivity instance) {
    // The info-modify presenter is fetched and assigned before the group-list presenter, and both
    // are fetched at injection time rather than when the activity is created.
    instance.mDeviceInfoModifyPresenter = mDeviceInfoModifyPresenterProvider.get();
    instance.mDeviceGroupListSetPresenter = mDeviceGroupListSetPresenterProvider.get();
  }

  public static void injectMDeviceInfoModifyPresenter(
      DeviceGroupSetActivity instance, DeviceInfoModifyPresenter mDeviceInfoModifyPresenter) {
    instance.mDeviceInfoModifyPresenter = mDeviceInfoModifyPresenter;
  }

  public static void injectMDeviceGroupListSetPresenter(
      DeviceGroupSetActivity instance, DeviceGroupListSetPresenter mDeviceGroupListSetPresenter) {
    instance.mDeviceGroupListSetPresenter = mDeviceGroupListSetPresenter;
  }
}
