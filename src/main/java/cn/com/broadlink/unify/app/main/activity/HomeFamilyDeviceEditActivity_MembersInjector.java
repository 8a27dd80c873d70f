/*
 * Supplies HomeFamilyDeviceEditActivity with its presenter for Dagger. create wraps a Provider,
 * and injectMembers takes one presenter from it per call and writes it into the activity's public
 * field through injectMHomePagePresenter.
 */
package cn.com.broadlink.unify.app.main.activity;

import cn.com.broadlink.unify.app.main.presenter.HomePageDeviceEditPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeFamilyDeviceEditActivity_MembersInjector implements MembersInjector<HomeFamilyDeviceEditActivity> {
    private final Provider<HomePageDeviceEditPresenter> mHomePagePresenterProvider;

    public HomeFamilyDeviceEditActivity_MembersInjector(Provider<HomePageDeviceEditPresenter> mHomePagePresenterProvider) {
        this.mHomePagePresenterProvider = mHomePagePresenterProvider;
    }

    public static MembersInjector<HomeFamilyDeviceEditActivity> create(Provider<HomePageDeviceEditPresenter> mHomePagePresenterProvider) {
        return new HomeFamilyDeviceEditActivity_MembersInjector( mHomePagePresenterProvider );
    }

    public void injectMembers(HomeFamilyDeviceEditActivity instance) {
        // Calls get() once per injection; whether that yields a new or a shared presenter depends
        // on the provider's binding.
        injectMHomePagePresenter( instance, this.mHomePagePresenterProvider.get() );
    }

    /**
     * A plain field write, which relies on mHomePagePresenter being reachable from this package.
     */
    public static void injectMHomePagePresenter(HomeFamilyDeviceEditActivity instance, HomePageDeviceEditPresenter mHomePagePresenter) {
        instance.mHomePagePresenter = mHomePagePresenter;
    }
}
