/*
 * Supplies DeviceListFragment with its BLEndpointDataManager through Dagger's MembersInjector
 * contract. injectMembers takes an instance from the provider and writes it into the fragment's
 * protected field, which this same-package class can reach directly.
 */
package cn.com.broadlink.unify.app.scene.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

public final class DeviceListFragment_MembersInjector
        implements MembersInjector<DeviceListFragment> {
    /**
     * Queried once per injectMembers call; whether it returns a new or a shared manager depends on
     * its Dagger binding.
     */
    private final Provider<BLEndpointDataManager> mEndpointDataManagerProvider;

    public DeviceListFragment_MembersInjector(
            Provider<BLEndpointDataManager> mEndpointDataManagerProvider) {
        this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
    }

    public static MembersInjector<DeviceListFragment> create(
            Provider<BLEndpointDataManager> mEndpointDataManagerProvider) {
        return new DeviceListFragment_MembersInjector(mEndpointDataManagerProvider);
    }

    /**
     * The static form lets other code assign the manager without building an injector.
     */
    public static void injectMEndpointDataManager(DeviceListFragment instance,
            BLEndpointDataManager mEndpointDataManager) {
        instance.mEndpointDataManager = mEndpointDataManager;
    }

    @Override
    public void injectMembers(DeviceListFragment instance) {
        injectMEndpointDataManager(instance, mEndpointDataManagerProvider.get());
    }
}
