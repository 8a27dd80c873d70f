/*
 * Implements the javax.inject Provider interface for SceneListPwrDevPresenter, holding one
 * provider for the endpoint data manager and one for the room data manager. Each get() draws one
 * instance from each provider and passes them to a new presenter. The static create and
 * newSceneListPwrDevPresenter methods build the factory or a presenter directly.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

public final class SceneListPwrDevPresenter_Factory implements Provider<SceneListPwrDevPresenter> {
    private final Provider<BLEndpointDataManager> dataManagerProvider;

    private final Provider<BLRoomDataManager> roomDataManagerProvider;

    public SceneListPwrDevPresenter_Factory(Provider<BLEndpointDataManager> dataManagerProvider, Provider<BLRoomDataManager> roomDataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.roomDataManagerProvider = roomDataManagerProvider;
    }

    @Override
    public SceneListPwrDevPresenter get() {
        // Arguments follow constructor order, endpoint manager first and room manager second; the
        // two types differ, so swapping them would not compile.
        return newSceneListPwrDevPresenter(dataManagerProvider.get(), roomDataManagerProvider.get());
    }

    public static SceneListPwrDevPresenter_Factory create(Provider<BLEndpointDataManager> dataManagerProvider, Provider<BLRoomDataManager> roomDataManagerProvider) {
        return new SceneListPwrDevPresenter_Factory(dataManagerProvider, roomDataManagerProvider);
    }

    /**
     * Builds a presenter without going through a provider; get() uses it as well.
     */
    public static SceneListPwrDevPresenter newSceneListPwrDevPresenter(BLEndpointDataManager dataManager, BLRoomDataManager roomDataManager) {
        return new SceneListPwrDevPresenter(dataManager, roomDataManager);
    }
}
