/*
 * Fills the activity's presenter field: injectMembers takes one DeviceGroupAttrPresenter from the
 * stored provider and assigns it directly, so the target field must stay visible within the
 * package. The static create factory wraps the constructor, and injectMDevGroupAttrPresenter can
 * set the field without a provider.
 */
package cn.com.broadlink.unify.app.device_group.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import cn.com.broadlink.unify.app.device_group.presenter.DeviceGroupAttrPresenter;

public final class DeviceGroupAttrActivity_MembersInjector implements MembersInjector<DeviceGroupAttrActivity> {
  private final Provider<DeviceGroupAttrPresenter> mDevGroupAttrPresenterProvider;

  public DeviceGroupAttrActivity_MembersInjector(
      Provider<DeviceGroupAttrPresenter> mDevGroupAttrPresenterProvider) {
    this.mDevGroupAttrPresenterProvider = mDevGroupAttrPresenterProvider;
  }

  public static MembersInjector<DeviceGroupAttrActivity> create(
      Provider<DeviceGroupAttrPresenter> mDevGroupAttrPresenterProvider) {
    return new DeviceGroupAttrActivity_MembersInjector(mDevGroupAttrPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceGroupAttrActivity instance) {
    injectMDevGroupAttrPresenter(instance, mDevGroupAttrPresenterProvider.get());
  }

  public static void injectMDevGroupAttrPresenter(DeviceGroupAttrActivity instance,
      DeviceGroupAttrPresenter mDevGroupAttrPresenter) {
    instance.mDevGroupAttrPresenter = mDevGroupAttrPresenter;
  }
}
