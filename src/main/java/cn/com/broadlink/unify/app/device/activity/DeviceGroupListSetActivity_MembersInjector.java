/*
 * Supplies DeviceGroupListSetActivity with its DeviceGroupListSetPresenter. injectMembers takes
 * one instance from the Provider on each call and writes it into the protected field through the
 * static helper, which can also be called directly with a ready presenter. create only wraps the
 * given Provider in a new injector.
 */
package cn.com.broadlink.unify.app.device.activity;

import cn.com.broadlink.unify.app.device.presenter.DeviceGroupListSetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceGroupListSetActivity_MembersInjector implements MembersInjector<DeviceGroupListSetActivity> {

    private final Provider<DeviceGroupListSetPresenter> mDeviceGroupListSetPresenterProvider;

    public DeviceGroupListSetActivity_MembersInjector(
            Provider<DeviceGroupListSetPresenter> mDeviceGroupListSetPresenterProvider) {
        this.mDeviceGroupListSetPresenterProvider = mDeviceGroupListSetPresenterProvider;
    }

    public static MembersInjector<DeviceGroupListSetActivity> create(
            Provider<DeviceGroupListSetPresenter> mDeviceGroupListSetPresenterProvider) {
        return new DeviceGroupListSetActivity_MembersInjector(mDeviceGroupListSetPresenterProvider);
    }

    @Override
    public void injectMembers(DeviceGroupListSetActivity instance) {
        injectMDeviceGroupListSetPresenter(instance, mDeviceGroupListSetPresenterProvider.get());
    }

    public static void injectMDeviceGroupListSetPresenter(DeviceGroupListSetActivity instance,
            DeviceGroupListSetPresenter mDeviceGroupListSetPresenter) {
        // A plain field write, possible because the field is protected and this class shares the
        // activity's package.
        instance.mDeviceGroupListSetPresenter = mDeviceGroupListSetPresenter;
    }
}
