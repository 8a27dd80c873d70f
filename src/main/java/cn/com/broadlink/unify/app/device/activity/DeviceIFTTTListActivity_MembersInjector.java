/*
 * Dagger members injector for the list activity that holds one provider per presenter.
 * injectMembers takes a value from each provider and writes it straight into the activity's
 * fields, list presenter first and modify presenter second. The static inject methods do each
 * assignment on its own, which needs the fields to be non-private and in this package.
 */
package cn.com.broadlink.unify.app.device.activity;

import cn.com.broadlink.unify.app.device.presenter.DeviceIFTTTListPresenter;
import cn.com.broadlink.unify.app.device.presenter.DeviceIFTTTModifyPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceIFTTTListActivity_MembersInjector implements MembersInjector<DeviceIFTTTListActivity> {
    private final Provider<DeviceIFTTTListPresenter> mDevNotifyPresenterProvider;

    private final Provider<DeviceIFTTTModifyPresenter> mDeviceNotificationAddPresenterProvider;

    public DeviceIFTTTListActivity_MembersInjector(
            Provider<DeviceIFTTTListPresenter> mDevNotifyPresenterProvider,
            Provider<DeviceIFTTTModifyPresenter> mDeviceNotificationAddPresenterProvider) {
        this.mDevNotifyPresenterProvider = mDevNotifyPresenterProvider;
        this.mDeviceNotificationAddPresenterProvider = mDeviceNotificationAddPresenterProvider;
    }

    public static MembersInjector<DeviceIFTTTListActivity> create(
            Provider<DeviceIFTTTListPresenter> mDevNotifyPresenterProvider,
            Provider<DeviceIFTTTModifyPresenter> mDeviceNotificationAddPresenterProvider) {
        return new DeviceIFTTTListActivity_MembersInjector(
                mDevNotifyPresenterProvider, mDeviceNotificationAddPresenterProvider);
    }

    /**
     * Each get call returns whatever the provider's binding yields, either a new instance or a
     * shared one, and the activity keeps that instance until it is destroyed.
     */
    @Override
    public void injectMembers(DeviceIFTTTListActivity instance) {
        injectMDevNotifyPresenter(instance, mDevNotifyPresenterProvider.get());
        injectMDeviceNotificationAddPresenter(instance, mDeviceNotificationAddPresenterProvider.get());
    }

    /**
     * Plain field writes with no null check, so a null from a provider would reach the activity
     * and fail later at attachView.
     */
    public static void injectMDevNotifyPresenter(
            DeviceIFTTTListActivity instance,
            DeviceIFTTTListPresenter mDevNotifyPresenter) {
        instance.mDevNotifyPresenter = mDevNotifyPresenter;
    }

    public static void injectMDeviceNotificationAddPresenter(
            DeviceIFTTTListActivity instance,
            DeviceIFTTTModifyPresenter mDeviceNotificationAddPresenter) {
        instance.mDeviceNotificationAddPresenter = mDeviceNotificationAddPresenter;
    }
}
