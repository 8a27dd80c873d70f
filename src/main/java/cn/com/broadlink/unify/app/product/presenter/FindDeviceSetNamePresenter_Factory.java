/*
 * Supplies FindDeviceSetNamePresenter instances through injection. The factory keeps three
 * providers, and each get() call pulls an endpoint data manager, a room data manager and an
 * endpoint name factory from them to build a new presenter. The static
 * newFindDeviceSetNamePresenter skips the providers and takes the instances directly.
 */
package cn.com.broadlink.unify.app.product.presenter;

import cn.com.broadlink.unify.app.device.common.BLEndpointNameFactory;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

import javax.inject.Provider;

public final class FindDeviceSetNamePresenter_Factory implements Provider {
	
    private final Provider endpointDataManagerProvider;
	private final Provider roomDataManagerProvider;
	private final Provider endpointNameFactoryProvider;

    public FindDeviceSetNamePresenter_Factory(Provider endpointDataManagerProvider, Provider roomDataManagerProvider, Provider endpointNameFactoryProvider
    ) {
    	
        this.endpointDataManagerProvider = endpointDataManagerProvider;
        this.roomDataManagerProvider = roomDataManagerProvider;
        this.endpointNameFactoryProvider = endpointNameFactoryProvider;
    }

    /**
     * Returns a new factory on every call; nothing is cached between factories.
     */
    public static FindDeviceSetNamePresenter_Factory create(Provider endpointDataManagerProvider, Provider roomDataManagerProvider, Provider endpointNameFactoryProvider) {
        return new FindDeviceSetNamePresenter_Factory(endpointDataManagerProvider, roomDataManagerProvider, endpointNameFactoryProvider);
    }

    public static FindDeviceSetNamePresenter newFindDeviceSetNamePresenter(BLEndpointDataManager edm, BLRoomDataManager rdm, BLEndpointNameFactory enf) {
        return new FindDeviceSetNamePresenter(edm, rdm, enf);
    }

    @Override
    public FindDeviceSetNamePresenter get() {
        // The arguments follow the constructor's order (endpoint manager, room manager, name
        // factory), and a provider returning a different type fails at the cast with
        // ClassCastException.
        return new FindDeviceSetNamePresenter((BLEndpointDataManager)endpointDataManagerProvider.get(),
        		(BLRoomDataManager)roomDataManagerProvider.get(),
        		(BLEndpointNameFactory)endpointNameFactoryProvider.get());
    }
}
