/*
 * Dagger members injector for LinkageFragment. It holds three Providers, for the endpoint data
 * manager, the scene data manager and the list presenter. Each injectMembers call pulls a value
 * from each provider and writes it into the fragment's matching package-private field through the
 * static inject methods, which can also be called directly. The fragment calls this from onAttach,
 * so all three fields are set before its view is built.
 */
package cn.com.broadlink.unify.app.linkage.fragment;

import cn.com.broadlink.unify.app.linkage.presenter.LinkageListPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LinkageFragment_MembersInjector implements MembersInjector {
    private final Provider mEndpointDataManagerProvider;

    private final Provider mSceneDataManagerProvider;

    private final Provider mPresenterProvider;

    public LinkageFragment_MembersInjector(
            Provider mEndpointDataManagerProvider,
            Provider mSceneDataManagerProvider,
            Provider mPresenterProvider) {
        this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
        this.mSceneDataManagerProvider = mSceneDataManagerProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector create(
            Provider mEndpointDataManagerProvider,
            Provider mSceneDataManagerProvider,
            Provider mPresenterProvider) {
        return new LinkageFragment_MembersInjector(mEndpointDataManagerProvider,
                mSceneDataManagerProvider, mPresenterProvider);
    }

    /**
     * Assigns the field directly, which works because the fragment and this class share a package.
     */
    public static void injectMEndpointDataManager(LinkageFragment instance,
            BLEndpointDataManager mEndpointDataManager) {
        instance.mEndpointDataManager = mEndpointDataManager;
    }

    public static void injectMSceneDataManager(LinkageFragment instance,
            BLSceneDataManager mSceneDataManager) {
        instance.mSceneDataManager = mSceneDataManager;
    }

    public static void injectMPresenter(LinkageFragment instance,
            LinkageListPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    /**
     * Untyped overload that casts and delegates; passing anything other than a LinkageFragment
     * raises ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((LinkageFragment) instance);
    }

    /**
     * Fills both data managers and the presenter, calling each provider once per injection. The
     * data managers are needed by initView, which passes them to the adapter constructor.
     */
    public void injectMembers(LinkageFragment instance) {
        injectMEndpointDataManager(instance, (BLEndpointDataManager) mEndpointDataManagerProvider.get());
        injectMSceneDataManager(instance, (BLSceneDataManager) mSceneDataManagerProvider.get());
        injectMPresenter(instance, (LinkageListPresenter) mPresenterProvider.get());
    }
}
