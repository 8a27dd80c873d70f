/*
 * Supplies FindDeviceListPresenter instances through injection. Each get() call pulls an endpoint
 * manager and a family manager from the two stored providers and builds a new presenter, while
 * newFindDeviceListPresenter builds one directly from given instances.
 */
package cn.com.broadlink.unify.app.product.presenter;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;

import javax.inject.Provider;

public final class FindDeviceListPresenter_Factory implements Provider {
	
    private final Provider managerProvider;
    private final Provider familyDataManagerProvider;

    public FindDeviceListPresenter_Factory(Provider managerProvider, Provider familyDataManagerProvider
    ) {
    	
        this.managerProvider = managerProvider;
        this.familyDataManagerProvider = familyDataManagerProvider;
    }

    public static FindDeviceListPresenter_Factory create(Provider managerProvider, Provider familyDataManagerProvider) {
        return new FindDeviceListPresenter_Factory(managerProvider, familyDataManagerProvider);
    }

    public static FindDeviceListPresenter newFindDeviceListPresenter(BLEndpointDataManager manager, BLFamilyDataManager fdManager) {
        return new FindDeviceListPresenter(manager, fdManager);
    }

    @Override
    public FindDeviceListPresenter get() {
        // The provider results are cast, so a provider yielding another type fails here with
        // ClassCastException.
        return new FindDeviceListPresenter((BLEndpointDataManager)managerProvider.get(),
                                                (BLFamilyDataManager)familyDataManagerProvider.get());
    }
}
