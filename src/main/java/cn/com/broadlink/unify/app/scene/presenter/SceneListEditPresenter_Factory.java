/*
 * Implements the javax.inject Provider interface for SceneListEditPresenter. Each get() takes a
 * BLSceneDataManager from the wrapped provider and builds a new presenter with it. The static
 * create method wraps a provider, and newSceneListEditPresenter builds a presenter straight from a
 * manager.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

public final class SceneListEditPresenter_Factory implements Provider<SceneListEditPresenter> {
    private final Provider<BLSceneDataManager> sceneDataManagerProvider;

    public SceneListEditPresenter_Factory(Provider<BLSceneDataManager> sceneDataManagerProvider) {
        this.sceneDataManagerProvider = sceneDataManagerProvider;
    }

    @Override
    public SceneListEditPresenter get() {
        return newSceneListEditPresenter(sceneDataManagerProvider.get());
    }

    public static SceneListEditPresenter_Factory create(Provider<BLSceneDataManager> sceneDataManagerProvider) {
        return new SceneListEditPresenter_Factory(sceneDataManagerProvider);
    }

    public static SceneListEditPresenter newSceneListEditPresenter(BLSceneDataManager sceneDataManager) {
        return new SceneListEditPresenter(sceneDataManager);
    }
}
