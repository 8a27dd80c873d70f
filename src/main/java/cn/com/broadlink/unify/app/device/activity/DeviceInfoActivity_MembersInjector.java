/*
 * Fills the two @Inject fields of DeviceInfoActivity from Dagger providers. The constructor, or
 * create, stores one provider for each field. injectMembers then takes a value from each provider
 * and assigns it through the static inject methods, which write the protected fields directly.
 */
package cn.com.broadlink.unify.app.device.activity;

import cn.com.broadlink.unify.app.device.presenter.DeviceInfoPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceInfoActivity_MembersInjector
        implements MembersInjector<DeviceInfoActivity> {
    private final Provider<BLEndpointDataManager> mDataManagerProvider;

    private final Provider<DeviceInfoPresenter> mDeviceInfoPresenterProvider;

    public DeviceInfoActivity_MembersInjector(
            Provider<BLEndpointDataManager> mDataManagerProvider,
            Provider<DeviceInfoPresenter> mDeviceInfoPresenterProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mDeviceInfoPresenterProvider = mDeviceInfoPresenterProvider;
    }

    public static MembersInjector<DeviceInfoActivity> create(
            Provider<BLEndpointDataManager> mDataManagerProvider,
            Provider<DeviceInfoPresenter> mDeviceInfoPresenterProvider) {
        return new DeviceInfoActivity_MembersInjector(mDataManagerProvider, mDeviceInfoPresenterProvider);
    }

    @Override
    public void injectMembers(DeviceInfoActivity instance) {
        // The data manager is injected first, then the presenter; each assignment is independent
        // of the other.
        injectMDataManager(instance, mDataManagerProvider.get());
        injectMDeviceInfoPresenter(instance, mDeviceInfoPresenterProvider.get());
    }

    public static void injectMDataManager(DeviceInfoActivity instance,
            BLEndpointDataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }

    public static void injectMDeviceInfoPresenter(DeviceInfoActivity instance,
            DeviceInfoPresenter mDeviceInfoPresenter) {
        instance.mDeviceInfoPresenter = mDeviceInfoPresenter;
    }
}
