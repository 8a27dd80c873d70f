package cn.com.broadlink.unify.app.account.activity.bwp;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

/**
 * Sets the two data managers on the activity. The fields are protected, so this class in the same
 * package can assign them directly.
 */
public final class BwpRoomSelectActivity_MembersInjector implements X3.a_2 {
    private final b4.a_2 mRoomDataManagerProvider;

    private final b4.a_2 mBLEndpointDataManagerProvider;

    public BwpRoomSelectActivity_MembersInjector(b4.a_2 mRoomDataManagerProvider, b4.a_2 mBLEndpointDataManagerProvider) {
        this.mRoomDataManagerProvider = mRoomDataManagerProvider;
        this.mBLEndpointDataManagerProvider = mBLEndpointDataManagerProvider;
    }

    public static X3.a_2 create(b4.a_2 mRoomDataManagerProvider, b4.a_2 mBLEndpointDataManagerProvider) {
        return new BwpRoomSelectActivity_MembersInjector(mRoomDataManagerProvider, mBLEndpointDataManagerProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        injectMembers((BwpRoomSelectActivity) instance);
    }

    /**
     * Each provider's get() is called once per injection. initData reads both fields, so this must
     * run before the activity's onCreate reaches it.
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
