package cn.com.broadlink.unify.app.scene.view.fragment;

import X3.a_2;

import cn.com.broadlink.unify.app.scene.presenter.SceneListPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

/**
 * Fills the two injected fields of SceneListFragment, calling get() once on each provider per
 * injectMembers call.
 */
public final class SceneListFragment_MembersInjector implements a_2 {
    private final b4.a_2 mSceneListPresenterProvider;
    private final b4.a_2 mEndpointDataManagerProvider;

    public SceneListFragment_MembersInjector(b4.a_2 mSceneListPresenterProvider, b4.a_2 mEndpointDataManagerProvider) {
        this.mSceneListPresenterProvider = mSceneListPresenterProvider;
        this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
    }

    public static a_2 create(b4.a_2 mSceneListPresenterProvider, b4.a_2 mEndpointDataManagerProvider) {
        return new SceneListFragment_MembersInjector(mSceneListPresenterProvider, mEndpointDataManagerProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // Any instance that is not a SceneListFragment throws ClassCastException here.
        injectMembers((SceneListFragment) instance);
    }

    public void injectMembers(SceneListFragment instance) {
        // The presenter must be set before onViewCreated, which calls attachView on it.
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
