package cn.com.broadlink.unify.app.main.fragment.edit;

import X3.a_2;

import cn.com.broadlink.unify.app.main.presenter.HomepageShareDevPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

/**
 * Sets the presenter and endpoint data manager fields of a HomeShareDevEditFragment from the two
 * providers passed in at construction.
 */
public final class HomeShareDevEditFragment_MembersInjector implements a_2 {
    private final b4.a_2 mBLEndpointDataManagerProvider;
    private final b4.a_2 mHomeEndpointListEditPresenterProvider;

    /**
     * The first provider must supply the presenter and the second the data manager. If they are
     * swapped, the casts in injectMembers throw ClassCastException.
     */
    public HomeShareDevEditFragment_MembersInjector(b4.a_2 provider, b4.a_2 provider2) {
        this.mHomeEndpointListEditPresenterProvider = provider;
        this.mBLEndpointDataManagerProvider = provider2;
    }

    public static a_2 create(b4.a_2 provider, b4.a_2 provider2) {
        return new HomeShareDevEditFragment_MembersInjector(provider, provider2);
    }

    public static void injectMBLEndpointDataManager(HomeShareDevEditFragment homeShareDevEditFragment, BLEndpointDataManager bLEndpointDataManager) {
        homeShareDevEditFragment.mBLEndpointDataManager = bLEndpointDataManager;
    }

    public static void injectMHomeEndpointListEditPresenter(HomeShareDevEditFragment homeShareDevEditFragment, HomepageShareDevPresenter homepageShareDevPresenter) {
        homeShareDevEditFragment.mHomeEndpointListEditPresenter = homepageShareDevPresenter;
    }

    public void injectMembers(Object o) {
        injectMembers((HomeShareDevEditFragment) o);
    }

    public void injectMembers(HomeShareDevEditFragment homeShareDevEditFragment) {
        // get() is called on each provider for every injection. Whether fragments share one
        // instance depends on the provider.
        injectMHomeEndpointListEditPresenter(homeShareDevEditFragment, (HomepageShareDevPresenter) this.mHomeEndpointListEditPresenterProvider.get());
        injectMBLEndpointDataManager(homeShareDevEditFragment, (BLEndpointDataManager) this.mBLEndpointDataManagerProvider.get());
    }
}
