/*
 * Dagger members injector for the activity: injectMembers takes a
 * DeviceSmartConfigWifiInfoPresenter from the Provider passed in at construction and writes it
 * into the activity's mPresenter field through injectMPresenter. Provider.get is called once on
 * each injectMembers call.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import cn.com.broadlink.unify.app.product.presenter.DeviceSmartConfigWifiInfoPresenter;

public final class DeviceSmartConfigWifiInfoActivity_MembersInjector implements MembersInjector<DeviceSmartConfigWifiInfoActivity> {
  private final Provider<DeviceSmartConfigWifiInfoPresenter> mPresenterProvider;

  public DeviceSmartConfigWifiInfoActivity_MembersInjector(
      Provider<DeviceSmartConfigWifiInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceSmartConfigWifiInfoActivity> create(
      Provider<DeviceSmartConfigWifiInfoPresenter> mPresenterProvider) {
    return new DeviceSmartConfigWifiInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceSmartConfigWifiInfoActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because mPresenter is protected and this class is in
   * the same package.
   */
  public static void injectMPresenter(DeviceSmartConfigWifiInfoActivity instance,
      DeviceSmartConfigWifiInfoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
