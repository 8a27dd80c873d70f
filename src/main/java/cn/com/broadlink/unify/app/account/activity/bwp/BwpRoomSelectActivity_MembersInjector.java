/*
 * Assigns the two data managers that BwpRoomSelectActivity reads in initData, taking a value from
 * each Provider on every injectMembers call. The untyped injectMembers(Object) casts its argument
 * and delegates to the typed overload. The static inject methods write the activity's protected
 * fields directly, which works because both classes share a package.
 */
package cn.com.broadlink.unify.app.account.activity.bwp;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BwpRoomSelectActivity_MembersInjector implements MembersInjector {
    private final Provider mRoomDataManagerProvider;

    private final Provider mBLEndpointDataManagerProvider;

    public BwpRoomSelectActivity_MembersInjector(Provider mRoomDataManagerProvider, Provider mBLEndpointDataManagerProvider) {
        this.mRoomDataManagerProvider = mRoomDataManagerProvider;
        this.mBLEndpointDataManagerProvider = mBLEndpointDataManagerProvider;
    }

    /**
     * Only forwards both providers to the constructor; no Provider is queried until injectMembers
     * runs.
     */
    public static MembersInjector create(Provider mRoomDataManagerProvider, Provider mBLEndpointDataManagerProvider) {
        return new BwpRoomSelectActivity_MembersInjector(mRoomDataManagerProvider, mBLEndpointDataManagerProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        injectMembers((BwpRoomSelectActivity) instance);
    }

    /**
     * The room manager is assigned before the endpoint manager, each from its own Provider's get.
     */
    public void injectMembers(BwpRoomSelectActivity instance) {
        injectMRoomDataManager(instance, (BLRoomDataManager) mRoomDataManagerProvider.get());
        injectMBLEndpointDataManager(instance, (BLEndpointDataManager) mBLEndpointDataManagerProvider.get());
    }

    public static void injectMRoomDataManager(BwpRoomSelectActivity instance,
            BLRoomDataManager mRoomDataManager) {
        instance.mRoomDataManager = mRoomDataManager;
    }

    public static void injectMBLEndpointDataManager(BwpRoomSelectActivity instance,
            BLEndpointDataManager mBLEndpointDataManager) {
        instance.mBLEndpointDataManager = mBLEndpointDataManager;
    }
}
