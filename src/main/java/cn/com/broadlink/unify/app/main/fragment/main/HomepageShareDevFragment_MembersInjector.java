package cn.com.broadlink.unify.app.main.fragment.main;

import X3.a_2;

import cn.com.broadlink.unify.app.main.presenter.HomeEndpointListPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

/**
 * Fills three fields of a HomepageShareDevFragment. Each provider's get() is called once per
 * injectMembers call.
 */
public final class HomepageShareDevFragment_MembersInjector implements a_2 {
    private final b4.a_2 mHomeEndpointListEditPresenterProvider;
    private final b4.a_2 mBLEndpointDataManagerProvider;
    private final b4.a_2 mRoomDataManagerProvider;

    /**
     * Only stores the providers. No value is fetched until injectMembers runs.
     */
    public HomepageShareDevFragment_MembersInjector(
            b4.a_2 mHomeEndpointListEditPresenterProvider,
            b4.a_2 mBLEndpointDataManagerProvider,
            b4.a_2 mRoomDataManagerProvider) {
        this.mHomeEndpointListEditPresenterProvider = mHomeEndpointListEditPresenterProvider;
        this.mBLEndpointDataManagerProvider = mBLEndpointDataManagerProvider;
        this.mRoomDataManagerProvider = mRoomDataManagerProvider;
    }

    public static a_2 create(
            b4.a_2 mHomeEndpointListEditPresenterProvider,
            b4.a_2 mBLEndpointDataManagerProvider,
            b4.a_2 mRoomDataManagerProvider) {
        return new HomepageShareDevFragment_MembersInjector(mHomeEndpointListEditPresenterProvider,
                mBLEndpointDataManagerProvider, mRoomDataManagerProvider);
    }

    public static void injectMBLEndpointDataManager(HomepageShareDevFragment instance,
            BLEndpointDataManager mBLEndpointDataManager) {
        instance.mBLEndpointDataManager = mBLEndpointDataManager;
    }

    public static void injectMHomeEndpointListEditPresenter(HomepageShareDevFragment instance,
            HomeEndpointListPresenter mHomeEndpointListEditPresenter) {
        instance.mHomeEndpointListEditPresenter = mHomeEndpointListEditPresenter;
    }

    public static void injectMRoomDataManager(HomepageShareDevFragment instance,
            BLRoomDataManager mRoomDataManager) {
        instance.mRoomDataManager = mRoomDataManager;
    }

    /**
     * Any instance that is not a HomepageShareDevFragment fails here with ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((HomepageShareDevFragment) instance);
    }

    /**
     * The presenter, the endpoint data manager and the room manager are set in that order. All
     * three are direct field writes, so the fields must stay at least package-visible.
     */
    public void injectMembers(HomepageShareDevFragment instance) {
        injectMHomeEndpointListEditPresenter(instance,
                (HomeEndpointListPresenter) mHomeEndpointListEditPresenterProvider.get());
        injectMBLEndpointDataManager(instance, (BLEndpointDataManager) mBLEndpointDataManagerProvider.get());
        injectMRoomDataManager(instance, (BLRoomDataManager) mRoomDataManagerProvider.get());
    }
}
