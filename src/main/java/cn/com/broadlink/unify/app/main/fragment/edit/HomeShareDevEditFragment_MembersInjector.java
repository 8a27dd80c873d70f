/*
 * Fills the two injected fields of HomeShareDevEditFragment for Dagger: a
 * HomepageShareDevPresenter into mHomeEndpointListEditPresenter and a BLEndpointDataManager into
 * mBLEndpointDataManager. The providers are held from construction. Each injectMembers call takes
 * one get() from each provider and writes the results through the static setters, presenter first.
 * The static setters can also be called on their own to set a single field.
 */
package cn.com.broadlink.unify.app.main.fragment.edit;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.main.presenter.HomepageShareDevPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import javax.inject.Provider;

public final class HomeShareDevEditFragment_MembersInjector implements MembersInjector {
    private final Provider mBLEndpointDataManagerProvider;
    private final Provider mHomeEndpointListEditPresenterProvider;

    /**
     * The first provider feeds the presenter and the second the data manager; swapping the
     * arguments would give each field the wrong object type and fail at the casts in
     * injectMembers.
     */
    public HomeShareDevEditFragment_MembersInjector(Provider provider, Provider provider2) {
        this.mHomeEndpointListEditPresenterProvider = provider;
        this.mBLEndpointDataManagerProvider = provider2;
    }

    public static MembersInjector create(Provider provider, Provider provider2) {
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
        injectMHomeEndpointListEditPresenter(homeShareDevEditFragment, (HomepageShareDevPresenter) this.mHomeEndpointListEditPresenterProvider.get());
        injectMBLEndpointDataManager(homeShareDevEditFragment, (BLEndpointDataManager) this.mBLEndpointDataManagerProvider.get());
    }
}
