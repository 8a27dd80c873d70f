/*
 * Provider for BLRoomDataManager that hands out one shared factory instance. Both get() and
 * newBLRoomDataManager build a fresh manager on every call, so managers are not shared.
 */
package cn.com.broadlink.unify.libs.data_logic.room;

import javax.inject.Provider;

public final class BLRoomDataManager_Factory implements Provider {
    private static final BLRoomDataManager_Factory INSTANCE = new BLRoomDataManager_Factory();

    public static BLRoomDataManager_Factory create() {
        return INSTANCE;
    }

    public static BLRoomDataManager newBLRoomDataManager() {
        return new BLRoomDataManager();
    }

    @Override
    public BLRoomDataManager get() {
        return new BLRoomDataManager();
    }
}
