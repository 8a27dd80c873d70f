/*
 * Fills the two dependency fields of a SceneEditNameActivity, the scene data manager and the
 * property presenter, from Dagger providers. The providers are stored at construction. Each
 * injectMembers call resolves both and assigns them through static methods that write the
 * activity's fields directly.
 */
package cn.com.broadlink.unify.app.scene.view.activity;

import cn.com.broadlink.unify.app.scene.presenter.ScenePropertyPresenter;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SceneEditNameActivity_MembersInjector implements MembersInjector<SceneEditNameActivity> {
    private final Provider<BLSceneDataManager> mSceneDataManagerProvider;
    private final Provider<ScenePropertyPresenter> mPropertyPresenterProvider;

    public SceneEditNameActivity_MembersInjector(Provider<BLSceneDataManager> mSceneDataManagerProvider,
            Provider<ScenePropertyPresenter> mPropertyPresenterProvider) {
        this.mSceneDataManagerProvider = mSceneDataManagerProvider;
        this.mPropertyPresenterProvider = mPropertyPresenterProvider;
    }

    public static MembersInjector<SceneEditNameActivity> create(Provider<BLSceneDataManager> mSceneDataManagerProvider,
            Provider<ScenePropertyPresenter> mPropertyPresenterProvider) {
        return new SceneEditNameActivity_MembersInjector(mSceneDataManagerProvider, mPropertyPresenterProvider);
    }

    /**
     * Writes the field directly, so mPropertyPresenter in the activity must stay non-private.
     */
    public static void injectMPropertyPresenter(SceneEditNameActivity instance,
            ScenePropertyPresenter mPropertyPresenter) {
        instance.mPropertyPresenter = mPropertyPresenter;
    }

    public static void injectMSceneDataManager(SceneEditNameActivity instance,
            BLSceneDataManager mSceneDataManager) {
        instance.mSceneDataManager = mSceneDataManager;
    }

    @Override
    public void injectMembers(SceneEditNameActivity instance) {
        // Both fields are set here, before SceneEditNameActivity.onCreate calls attachView on the
        // presenter.
        injectMSceneDataManager(instance, mSceneDataManagerProvider.get());
        injectMPropertyPresenter(instance, mPropertyPresenterProvider.get());
    }
}
