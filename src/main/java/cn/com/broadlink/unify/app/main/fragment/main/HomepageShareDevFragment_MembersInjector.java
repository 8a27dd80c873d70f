/*
 * Copies three dependencies into a HomepageShareDevFragment: the endpoint list presenter, the
 * endpoint data manager and the room data manager. The constructor and create only store one
 * Provider per field. injectMembers later asks each provider for a value, casts it to the field's
 * type and assigns it through the matching static inject method. The assignments run in a fixed
 * order: presenter, then endpoint data manager, then room data manager. The static inject methods
 * can also be called on their own with values built elsewhere, and none of them checks for null.
 */
package cn.com.broadlink.unify.app.main.fragment.main;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.main.presenter.HomeEndpointListPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import javax.inject.Provider;

public final class HomepageShareDevFragment_MembersInjector implements MembersInjector {
    private final Provider mHomeEndpointListPresenterProvider;
    private final Provider mBLEndpointDataManagerProvider;
    private final Provider mRoomDataManagerProvider;

    public HomepageShareDevFragment_MembersInjector(
            Provider mHomeEndpointListPresenterProvider,
            Provider mBLEndpointDataManagerProvider,
            Provider mRoomDataManagerProvider) {
        this.mHomeEndpointListPresenterProvider = mHomeEndpointListPresenterProvider;
        this.mBLEndpointDataManagerProvider = mBLEndpointDataManagerProvider;
        this.mRoomDataManagerProvider = mRoomDataManagerProvider;
    }

    /**
     * Wraps the three providers without requesting any value from them yet.
     */
    public static MembersInjector create(
            Provider mHomeEndpointListPresenterProvider,
            Provider mBLEndpointDataManagerProvider,
            Provider mRoomDataManagerProvider) {
        return new HomepageShareDevFragment_MembersInjector(mHomeEndpointListPresenterProvider,
                mBLEndpointDataManagerProvider, mRoomDataManagerProvider);
    }

    public static void injectMBLEndpointDataManager(HomepageShareDevFragment instance,
            BLEndpointDataManager mBLEndpointDataManager) {
        // Direct field assignment, so the target field must be reachable from this package.
        instance.mBLEndpointDataManager = mBLEndpointDataManager;
    }

    public static void injectMHomeEndpointListPresenter(HomepageShareDevFragment instance,
            HomeEndpointListPresenter mHomeEndpointListPresenter) {
        instance.mHomeEndpointListPresenter = mHomeEndpointListPresenter;
    }

    public static void injectMRoomDataManager(HomepageShareDevFragment instance,
            BLRoomDataManager mRoomDataManager) {
        instance.mRoomDataManager = mRoomDataManager;
    }

    public void injectMembers(Object instance) {
        // Raw-typed entry point from the MembersInjector interface. An argument of another type
        // fails here with ClassCastException.
        injectMembers((HomepageShareDevFragment) instance);
    }

    public void injectMembers(HomepageShareDevFragment instance) {
        // Each call asks its provider at this point, so the fragment gets whatever the provider
        // returns at the time of injection.
        injectMHomeEndpointListPresenter(instance,
                (HomeEndpointListPresenter) mHomeEndpointListPresenterProvider.get());
        injectMBLEndpointDataManager(instance, (BLEndpointDataManager) mBLEndpointDataManagerProvider.get());
        injectMRoomDataManager(instance, (BLRoomDataManager) mRoomDataManagerProvider.get());
    }
}
