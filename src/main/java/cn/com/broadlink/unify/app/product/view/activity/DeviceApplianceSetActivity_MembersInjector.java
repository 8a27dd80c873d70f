/*
 * Fills both presenter fields of the device appliance-set screen from their providers.
 * injectMembers first sets the inherited list presenter through the parent injector's static
 * helper and then sets the screen's own modify presenter. It fetches one instance from each
 * provider per call.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import cn.com.broadlink.unify.app.device.presenter.DeviceInfoModifyPresenter;
import cn.com.broadlink.unify.app.product.presenter.ProductApplianceListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceApplianceSetActivity_MembersInjector
        implements MembersInjector<DeviceApplianceSetActivity> {

    /**
     * Provider for the field declared in the parent screen.
     */
    private final Provider<ProductApplianceListPresenter> mProductApplianceListPresenterProvider;
    private final Provider<DeviceInfoModifyPresenter> mDeviceInfoModifyPresenterProvider;

    public DeviceApplianceSetActivity_MembersInjector(
            Provider<ProductApplianceListPresenter> mProductApplianceListPresenterProvider,
            Provider<DeviceInfoModifyPresenter> mDeviceInfoModifyPresenterProvider) {
        this.mProductApplianceListPresenterProvider = mProductApplianceListPresenterProvider;
        this.mDeviceInfoModifyPresenterProvider = mDeviceInfoModifyPresenterProvider;
    }

    public static MembersInjector<DeviceApplianceSetActivity> create(
            Provider<ProductApplianceListPresenter> mProductApplianceListPresenterProvider,
            Provider<DeviceInfoModifyPresenter> mDeviceInfoModifyPresenterProvider) {
        return new DeviceApplianceSetActivity_MembersInjector(mProductApplianceListPresenterProvider,
                mDeviceInfoModifyPresenterProvider);
    }

    @Override
    public void injectMembers(DeviceApplianceSetActivity instance) {
        // Reusing the parent's static helper sets the inherited field exactly as it is set for the
        // parent screen itself.
        DeviceApplianceSelectActivity_MembersInjector.injectMProductApplianceListPresenter(instance,
                mProductApplianceListPresenterProvider.get());
        injectMDeviceInfoModifyPresenter(instance, mDeviceInfoModifyPresenterProvider.get());
    }

    public static void injectMDeviceInfoModifyPresenter(
            DeviceApplianceSetActivity instance,
            DeviceInfoModifyPresenter mDeviceInfoModifyPresenter) {
        // A plain field write, allowed because the field is protected and the injector shares the
        // activity's package.
        instance.mDeviceInfoModifyPresenter = mDeviceInfoModifyPresenter;
    }
}
