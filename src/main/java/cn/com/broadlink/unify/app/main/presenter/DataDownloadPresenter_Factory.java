/*
 * Injection provider for DataDownloadPresenter. It keeps the two raw providers given to create
 * and, on each get, pulls a BLFamilyDataManager and a BLEndpointDataManager from them, casts them
 * and builds a new presenter. newDataDownloadPresenter builds one directly from managers the
 * caller already holds, without consulting the providers.
 */
package cn.com.broadlink.unify.app.main.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;

public final class DataDownloadPresenter_Factory implements Provider {
    private final Provider familyDataManagerProvider;

    private final Provider endpointDataManagerProvider;

    public DataDownloadPresenter_Factory(Provider familyDataManagerProvider, Provider endpointDataManagerProvider) {
        this.familyDataManagerProvider = familyDataManagerProvider;
        this.endpointDataManagerProvider = endpointDataManagerProvider;
    }

    public static DataDownloadPresenter_Factory create(Provider familyDataManagerProvider, Provider endpointDataManagerProvider) {
        return new DataDownloadPresenter_Factory(familyDataManagerProvider, endpointDataManagerProvider);
    }

    public static DataDownloadPresenter newDataDownloadPresenter(BLFamilyDataManager familyDataManager, BLEndpointDataManager endpointDataManager) {
        return new DataDownloadPresenter(familyDataManager, endpointDataManager);
    }

    @Override
    public DataDownloadPresenter get() {
        // The casts are needed because the providers are raw types, and they throw
        // ClassCastException if a provider supplies another type.
        return new DataDownloadPresenter((BLFamilyDataManager) familyDataManagerProvider.get(), (BLEndpointDataManager) endpointDataManagerProvider.get());
    }
}
