/*
 * Dagger members injector for SceneDevListActivity. It holds one provider for each of the
 * activity's two data managers. When injectMembers runs, it takes one instance from each provider
 * and assigns it directly to the matching field.
 */
package cn.com.broadlink.unify.app.scene.view.activity;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

import dagger.MembersInjector;

public final class SceneDevListActivity_MembersInjector implements MembersInjector<SceneDevListActivity> {
    private final javax.inject.Provider<BLRoomDataManager> mRoomDataManagerProvider;
    private final javax.inject.Provider<BLEndpointDataManager> mEndpointDataManagerProvider;

    public SceneDevListActivity_MembersInjector(javax.inject.Provider<BLRoomDataManager> mRoomDataManagerProvider, javax.inject.Provider<BLEndpointDataManager> mEndpointDataManagerProvider) {
        this.mRoomDataManagerProvider = mRoomDataManagerProvider;
        this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
    }

    public static MembersInjector<SceneDevListActivity> create(javax.inject.Provider<BLRoomDataManager> mRoomDataManagerProvider, javax.inject.Provider<BLEndpointDataManager> mEndpointDataManagerProvider) {
        return new SceneDevListActivity_MembersInjector(mRoomDataManagerProvider, mEndpointDataManagerProvider);
    }

    @Override
    public void injectMembers(SceneDevListActivity instance) {
        // Fetches a fresh value from each provider on every call; whether that value is shared
        // depends on the provider's binding.
        injectMRoomDataManager(instance, mRoomDataManagerProvider.get());
        injectMEndpointDataManager(instance, mEndpointDataManagerProvider.get());
    }

    /**
     * Writes the field directly, so mRoomDataManager must stay non-private and within this
     * package.
     */
    public static void injectMRoomDataManager(SceneDevListActivity instance, BLRoomDataManager mRoomDataManager) {
        instance.mRoomDataManager = mRoomDataManager;
    }

    public static void injectMEndpointDataManager(SceneDevListActivity instance, BLEndpointDataManager mEndpointDataManager) {
        instance.mEndpointDataManager = mEndpointDataManager;
    }
}
