/*
 * Dagger factory for SceneInfoPresenter. Each get() builds a new presenter with whatever the data
 * manager provider returns at that moment, and create() wraps a provider in such a factory, so
 * every injection gets its own presenter instance.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SceneInfoPresenter_Factory implements Factory<SceneInfoPresenter> {
    private final Provider<BLSceneDataManager> sceneDataManagerProvider;

    public SceneInfoPresenter_Factory(Provider<BLSceneDataManager> sceneDataManagerProvider) {
        this.sceneDataManagerProvider = sceneDataManagerProvider;
    }

    @Override
    public final SceneInfoPresenter get() {
        return new SceneInfoPresenter(sceneDataManagerProvider.get());
    }

    public static Factory<SceneInfoPresenter> create(Provider<BLSceneDataManager> sceneDataManagerProvider) {
        return new SceneInfoPresenter_Factory(sceneDataManagerProvider);
    }
}
