/*
 * Fills SceneListFragment's presenter and endpoint-manager fields from two providers.
 * injectMembers calls get() on each provider once per run, and the static setters write the fields
 * directly, which is why those fields are not private. create only wraps the constructor, and the
 * Object overload casts, so passing any other type throws ClassCastException.
 */
package cn.com.broadlink.unify.app.scene.view.fragment;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.scene.presenter.SceneListPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import javax.inject.Provider;

public final class SceneListFragment_MembersInjector implements MembersInjector {
    private final Provider mSceneListPresenterProvider;
    private final Provider mEndpointDataManagerProvider;

    public SceneListFragment_MembersInjector(Provider mSceneListPresenterProvider, Provider mEndpointDataManagerProvider) {
        this.mSceneListPresenterProvider = mSceneListPresenterProvider;
        this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
    }

    public static MembersInjector create(Provider mSceneListPresenterProvider, Provider mEndpointDataManagerProvider) {
        return new SceneListFragment_MembersInjector(mSceneListPresenterProvider, mEndpointDataManagerProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        injectMembers((SceneListFragment) instance);
    }

    public void injectMembers(SceneListFragment instance) {
        // Presenter is set before the endpoint manager; both are in place before onAttach returns.
        injectMSceneListPresenter(instance, (SceneListPresenter) mSceneListPresenterProvider.get());
        injectMEndpointDataManager(instance, (BLEndpointDataManager) mEndpointDataManagerProvider.get());
    }

    public static void injectMSceneListPresenter(SceneListFragment instance, SceneListPresenter mSceneListPresenter) {
        instance.mSceneListPresenter = mSceneListPresenter;
    }

    public static void injectMEndpointDataManager(SceneListFragment instance, BLEndpointDataManager mEndpointDataManager) {
        instance.mEndpointDataManager = mEndpointDataManager;
    }
}
