/*
 * Fills the four dependency fields of a SceneEditActivity from Dagger providers. The providers are
 * captured once, either through the constructor or through create. Each call to injectMembers then
 * asks every provider for an instance and passes it to the matching static inject method, which
 * assigns the field. The static inject methods can also be called on their own to set a single
 * field without the providers.
 */
package cn.com.broadlink.unify.app.scene.view.activity;

import cn.com.broadlink.unify.app.scene.presenter.SceneDeletePresenter;
import cn.com.broadlink.unify.app.scene.presenter.SceneEditPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SceneEditActivity_MembersInjector implements MembersInjector<SceneEditActivity> {
    /**
     * One provider per injected field. They are kept rather than resolved early, so every
     * injectMembers call gets whatever instance the provider yields at that moment.
     */
    private final Provider<BLEndpointDataManager> mEndpointDataManagerProvider;
    private final Provider<SceneEditPresenter> mSceneEditPresenterProvider;
    private final Provider<SceneDeletePresenter> mSceneDeletePresenterProvider;
    private final Provider<BLRoomDataManager> mBLRoomDataManagerProvider;

    public SceneEditActivity_MembersInjector(Provider<BLEndpointDataManager> mEndpointDataManagerProvider,
            Provider<SceneEditPresenter> mSceneEditPresenterProvider,
            Provider<SceneDeletePresenter> mSceneDeletePresenterProvider,
            Provider<BLRoomDataManager> mBLRoomDataManagerProvider) {
        this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
        this.mSceneEditPresenterProvider = mSceneEditPresenterProvider;
        this.mSceneDeletePresenterProvider = mSceneDeletePresenterProvider;
        this.mBLRoomDataManagerProvider = mBLRoomDataManagerProvider;
    }

    public static MembersInjector<SceneEditActivity> create(Provider<BLEndpointDataManager> mEndpointDataManagerProvider,
            Provider<SceneEditPresenter> mSceneEditPresenterProvider,
            Provider<SceneDeletePresenter> mSceneDeletePresenterProvider,
            Provider<BLRoomDataManager> mBLRoomDataManagerProvider) {
        return new SceneEditActivity_MembersInjector(mEndpointDataManagerProvider, mSceneEditPresenterProvider, mSceneDeletePresenterProvider, mBLRoomDataManagerProvider);
    }

    /**
     * Writes straight to the activity field, so the field in SceneEditActivity must stay
     * non-private. Renaming it or making it private breaks this assignment.
     */
    public static void injectMBLRoomDataManager(SceneEditActivity instance,
            BLRoomDataManager mBLRoomDataManager) {
        instance.mBLRoomDataManager = mBLRoomDataManager;
    }

    public static void injectMEndpointDataManager(SceneEditActivity instance,
            BLEndpointDataManager mEndpointDataManager) {
        instance.mEndpointDataManager = mEndpointDataManager;
    }

    public static void injectMSceneDeletePresenter(SceneEditActivity instance,
            SceneDeletePresenter mSceneDeletePresenter) {
        instance.mSceneDeletePresenter = mSceneDeletePresenter;
    }

    public static void injectMSceneEditPresenter(SceneEditActivity instance,
            SceneEditPresenter mSceneEditPresenter) {
        instance.mSceneEditPresenter = mSceneEditPresenter;
    }

    @Override
    public void injectMembers(SceneEditActivity instance) {
        // Injects the endpoint manager, then the edit presenter, the delete presenter and the room
        // manager. Each provider's get runs once per call, in that order, before the activity uses
        // any of the fields.
        injectMEndpointDataManager(instance, mEndpointDataManagerProvider.get());
        injectMSceneEditPresenter(instance, mSceneEditPresenterProvider.get());
        injectMSceneDeletePresenter(instance, mSceneDeletePresenterProvider.get());
        injectMBLRoomDataManager(instance, mBLRoomDataManagerProvider.get());
    }
}
