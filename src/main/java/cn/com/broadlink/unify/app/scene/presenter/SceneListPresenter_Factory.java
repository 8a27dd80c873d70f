/*
 * Implements the javax.inject Provider interface for SceneListPresenter. Each get() asks the
 * wrapped provider for a BLSceneDataManager and constructs a new presenter with it. The static
 * create method wraps a provider, and newSceneListPresenter builds a presenter straight from a
 * manager.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

public final class SceneListPresenter_Factory implements Provider<SceneListPresenter> {
    private final Provider<BLSceneDataManager> sceneDataManagerProvider;

    public SceneListPresenter_Factory(Provider<BLSceneDataManager> sceneDataManagerProvider) {
        this.sceneDataManagerProvider = sceneDataManagerProvider;
    }

    @Override
    public SceneListPresenter get() {
        return newSceneListPresenter(sceneDataManagerProvider.get());
    }

    public static SceneListPresenter_Factory create(Provider<BLSceneDataManager> sceneDataManagerProvider) {
        return new SceneListPresenter_Factory(sceneDataManagerProvider);
    }

    public static SceneListPresenter newSceneListPresenter(BLSceneDataManager sceneDataManager) {
        return new SceneListPresenter(sceneDataManager);
    }
}
