/*
 * Copies two dependencies into a HomepageDevFragment. It keeps one Provider per field, and
 * injectMembers asks each provider for a value, casts it and passes it to the matching static
 * inject method, which assigns the fragment's field directly. The static inject methods can also
 * be called on their own with a value that was built elsewhere. The presenter is set before the
 * data manager, and neither inject method checks for null.
 */
package cn.com.broadlink.unify.app.main.fragment.main;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.main.presenter.HomeEndpointListPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import javax.inject.Provider;

public final class HomepageDevFragment_MembersInjector implements MembersInjector {
    private final Provider mHomeEndpointListPresenterProvider;
    private final Provider mBLEndpointDataManagerProvider;

    public HomepageDevFragment_MembersInjector(
            Provider mHomeEndpointListPresenterProvider,
            Provider mBLEndpointDataManagerProvider) {
        this.mHomeEndpointListPresenterProvider = mHomeEndpointListPresenterProvider;
        this.mBLEndpointDataManagerProvider = mBLEndpointDataManagerProvider;
    }

    /**
     * Builds a new injector around the same two providers. No value is requested from them until
     * injectMembers runs.
     */
    public static MembersInjector create(
            Provider mHomeEndpointListPresenterProvider,
            Provider mBLEndpointDataManagerProvider) {
        return new HomepageDevFragment_MembersInjector(mHomeEndpointListPresenterProvider,
                mBLEndpointDataManagerProvider);
    }

    public static void injectMBLEndpointDataManager(HomepageDevFragment instance,
            BLEndpointDataManager mBLEndpointDataManager) {
        // Plain field assignment, so the field needs at least package visibility to be reachable
        // from here.
        instance.mBLEndpointDataManager = mBLEndpointDataManager;
    }

    public static void injectMHomeEndpointListPresenter(HomepageDevFragment instance,
            HomeEndpointListPresenter mHomeEndpointListPresenter) {
        instance.mHomeEndpointListPresenter = mHomeEndpointListPresenter;
    }

    public void injectMembers(Object instance) {
        // Raw-typed entry point required by the MembersInjector interface. An argument that is not
        // a HomepageDevFragment fails here with ClassCastException.
        injectMembers((HomepageDevFragment) instance);
    }

    public void injectMembers(HomepageDevFragment instance) {
        injectMHomeEndpointListPresenter(instance,
                (HomeEndpointListPresenter) mHomeEndpointListPresenterProvider.get());
        injectMBLEndpointDataManager(instance, (BLEndpointDataManager) mBLEndpointDataManagerProvider.get());
    }
}
