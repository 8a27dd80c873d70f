/*
 * Sets the presenter field of the appliance-select screen from a provider. injectMembers asks the
 * provider for an instance on each call and stores it through the static helper, which is public
 * so the subclass screen's injector can fill the same inherited field.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import cn.com.broadlink.unify.app.product.presenter.ProductApplianceListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceApplianceSelectActivity_MembersInjector implements MembersInjector<DeviceApplianceSelectActivity> {

    /**
     * Source of the presenter; get() is called once per injectMembers call.
     */
    private final Provider<ProductApplianceListPresenter> mProductApplianceListPresenterProvider;

    public DeviceApplianceSelectActivity_MembersInjector(
            Provider<ProductApplianceListPresenter> mProductApplianceListPresenterProvider) {
        this.mProductApplianceListPresenterProvider = mProductApplianceListPresenterProvider;
    }

    public static MembersInjector<DeviceApplianceSelectActivity> create(
            Provider<ProductApplianceListPresenter> mProductApplianceListPresenterProvider) {
        return new DeviceApplianceSelectActivity_MembersInjector(mProductApplianceListPresenterProvider);
    }

    @Override
    public void injectMembers(DeviceApplianceSelectActivity instance) {
        injectMProductApplianceListPresenter(instance, mProductApplianceListPresenterProvider.get());
    }

    public static void injectMProductApplianceListPresenter(
            DeviceApplianceSelectActivity instance,
            ProductApplianceListPresenter mProductApplianceListPresenter) {
        // A direct field write works because the field is protected and this class shares the
        // activity's package.
        instance.mProductApplianceListPresenter = mProductApplianceListPresenter;
    }
}
