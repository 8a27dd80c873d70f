/*
 * Implements Dagger's MembersInjector for the activity, holding one Provider per injectable field.
 * injectMembers pulls a value from each provider and writes it straight into the field, in the
 * order room manager, endpoint manager, presenter. Direct writes need the fields to be
 * non-private; the protected fields are reachable because both classes share a package.
 */
package cn.com.broadlink.unify.app.scene.view.activity;

import cn.com.broadlink.unify.app.scene.presenter.SceneOneKeySelectDevPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SceneOneKeySelectDevActivity_MembersInjector implements MembersInjector<SceneOneKeySelectDevActivity> {
    
    private final Provider<BLRoomDataManager> mBLRoomMangaerProvider;
    
    private final Provider<BLEndpointDataManager> mEndpointDataManagerProvider;
    
    private final Provider<SceneOneKeySelectDevPresenter>
        mSceneOneKeySelectDevPresenterProvider;
    
    public SceneOneKeySelectDevActivity_MembersInjector(
        Provider<BLRoomDataManager> mBLRoomMangaerProvider,
    Provider<BLEndpointDataManager> mEndpointDataManagerProvider,
    Provider<SceneOneKeySelectDevPresenter> mSceneOneKeySelectDevPresenterProvider) {
        this.mBLRoomMangaerProvider = mBLRoomMangaerProvider;
        this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
        this.mSceneOneKeySelectDevPresenterProvider = mSceneOneKeySelectDevPresenterProvider;
    }
    
    /**
     * Static factory doing the same as the constructor, with the providers in the same order.
     */
    public static MembersInjector<SceneOneKeySelectDevActivity> create(
        Provider<BLRoomDataManager> mBLRoomMangaerProvider,
    Provider<BLEndpointDataManager> mEndpointDataManagerProvider,
    Provider<SceneOneKeySelectDevPresenter> mSceneOneKeySelectDevPresenterProvider) {
        return new SceneOneKeySelectDevActivity_MembersInjector(mBLRoomMangaerProvider, mEndpointDataManagerProvider, mSceneOneKeySelectDevPresenterProvider);
    }
    
    @Override
    public void injectMembers(SceneOneKeySelectDevActivity instance) {
        // get() is called on each provider for every injected instance, so the provider decides
        // whether instances are shared.
        injectMBLRoomMangaer(instance, mBLRoomMangaerProvider.get());
        injectMEndpointDataManager(instance, mEndpointDataManagerProvider.get());
        injectMSceneOneKeySelectDevPresenter(instance, mSceneOneKeySelectDevPresenterProvider.get());
    }
    
    /**
     * Each static setter writes one field, so a single field can be injected without the other
     * providers.
     */
    public static void injectMBLRoomMangaer(SceneOneKeySelectDevActivity instance, BLRoomDataManager mBLRoomMangaer) {
        instance.mBLRoomMangaer = mBLRoomMangaer;
    }
    
    public static void injectMEndpointDataManager(SceneOneKeySelectDevActivity instance,
        BLEndpointDataManager mEndpointDataManager) {
        instance.mEndpointDataManager = mEndpointDataManager;
    }
    
    public static void injectMSceneOneKeySelectDevPresenter(SceneOneKeySelectDevActivity instance,
        SceneOneKeySelectDevPresenter mSceneOneKeySelectDevPresenter) {
        instance.mSceneOneKeySelectDevPresenter = mSceneOneKeySelectDevPresenter;
    }
    
}
