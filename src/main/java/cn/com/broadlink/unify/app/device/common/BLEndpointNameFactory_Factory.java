/*
 * Provider that builds a new BLEndpointNameFactory on each get(), taking the BLEndpointDataManager
 * from the wrapped provider at that moment. create wraps a provider, and newBLEndpointNameFactory
 * builds one directly from a manager.
 */
package cn.com.broadlink.unify.app.device.common;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

public final class BLEndpointNameFactory_Factory implements Provider {
    private final Provider endpointDataManagerProvider;

    public BLEndpointNameFactory_Factory(Provider endpointDataManagerProvider) {
        this.endpointDataManagerProvider = endpointDataManagerProvider;
    }

    public static BLEndpointNameFactory_Factory create(Provider endpointDataManagerProvider) {
        return new BLEndpointNameFactory_Factory(endpointDataManagerProvider);
    }

    public static BLEndpointNameFactory newBLEndpointNameFactory(BLEndpointDataManager deviceDataMannager) {
        return new BLEndpointNameFactory(deviceDataMannager);
    }

    @Override
    public BLEndpointNameFactory get() {
        // The cast needs the raw provider to yield a BLEndpointDataManager; any other object
        // throws ClassCastException here.
        return newBLEndpointNameFactory((BLEndpointDataManager) endpointDataManagerProvider.get());
    }
}
