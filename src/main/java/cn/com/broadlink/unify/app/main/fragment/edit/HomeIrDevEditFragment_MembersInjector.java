/*
 * Sets HomeIrDevEditFragment's data manager and presenter fields from two javax.inject Providers
 * when the fragment calls AndroidSupportInjection.inject in onAttach. Each injectMembers call
 * fetches fresh values through Provider.get.
 */
package cn.com.broadlink.unify.app.main.fragment.edit;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.main.presenter.HomepageIrDevEditPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import javax.inject.Provider;

public final class HomeIrDevEditFragment_MembersInjector implements MembersInjector {
  private final Provider mBLEndpointDataManagerProvider;

  private final Provider mHomepageIrDevPresenterProvider;

  /**
   * The providers are kept in order: the data manager first and the presenter second. create must
   * be given them in that same order.
   */
  public HomeIrDevEditFragment_MembersInjector(Provider mBLEndpointDataManagerProvider, Provider mHomepageIrDevPresenterProvider) {
    this.mBLEndpointDataManagerProvider = mBLEndpointDataManagerProvider;
    this.mHomepageIrDevPresenterProvider = mHomepageIrDevPresenterProvider;
  }

  public static MembersInjector create(Provider mBLEndpointDataManagerProvider, Provider mHomepageIrDevPresenterProvider) {
    return new HomeIrDevEditFragment_MembersInjector(mBLEndpointDataManagerProvider, mHomepageIrDevPresenterProvider);
  }

  /**
   * Assigns the protected field directly, so the caller must be in the same package.
   */
  public static void injectMBLEndpointDataManager(HomeIrDevEditFragment instance,
      BLEndpointDataManager mBLEndpointDataManager) {
    instance.mBLEndpointDataManager = mBLEndpointDataManager;
  }

  public static void injectMHomepageIrDevPresenter(HomeIrDevEditFragment instance,
      HomepageIrDevEditPresenter mHomepageIrDevPresenter) {
    instance.mHomepageIrDevPresenter = mHomepageIrDevPresenter;
  }

  /**
   * Untyped entry point that casts to the fragment; a wrong type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((HomeIrDevEditFragment) instance);
  }

  public void injectMembers(HomeIrDevEditFragment instance) {
    // The data manager is injected first and the presenter second, each from its own provider.
    injectMBLEndpointDataManager(instance, (BLEndpointDataManager) mBLEndpointDataManagerProvider.get());
    injectMHomepageIrDevPresenter(instance, (HomepageIrDevEditPresenter) mHomepageIrDevPresenterProvider.get());
  }
}
