/*
 * Fills the three injected fields of HomeGroupDevEditFragment, the edit presenter and the endpoint
 * and room data managers, from providers given at construction. injectMembers asks every provider
 * for an instance on each call and writes it through the static setters, which need those fields
 * visible within this package. The untyped overload casts its argument, so any other object fails
 * with ClassCastException.
 */
package cn.com.broadlink.unify.app.main.fragment.edit;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.main.presenter.HomeEndpointListEditPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import javax.inject.Provider;

public final class HomeGroupDevEditFragment_MembersInjector implements MembersInjector {
  private final Provider mHomeEndpointListEditPresenterProvider;

  private final Provider mBLEndpointDataManagerProvider;

  private final Provider mBLRoomDataManagerProvider;

  public HomeGroupDevEditFragment_MembersInjector(
      Provider mHomeEndpointListEditPresenterProvider,
      Provider mBLEndpointDataManagerProvider,
      Provider mBLRoomDataManagerProvider) {
    this.mHomeEndpointListEditPresenterProvider = mHomeEndpointListEditPresenterProvider;
    this.mBLEndpointDataManagerProvider = mBLEndpointDataManagerProvider;
    this.mBLRoomDataManagerProvider = mBLRoomDataManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, keeping the provider order: presenter, endpoint
   * manager, room manager.
   */
  public static MembersInjector create(
      Provider mHomeEndpointListEditPresenterProvider,
      Provider mBLEndpointDataManagerProvider,
      Provider mBLRoomDataManagerProvider) {
    return new HomeGroupDevEditFragment_MembersInjector(mHomeEndpointListEditPresenterProvider, mBLEndpointDataManagerProvider, mBLRoomDataManagerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((HomeGroupDevEditFragment) instance);
  }

  public void injectMembers(HomeGroupDevEditFragment instance) {
    // Whether each get() returns a new or a shared instance depends on the provider; the casts
    // assume each provider yields the matching type.
    injectMHomeEndpointListEditPresenter(instance, (HomeEndpointListEditPresenter) mHomeEndpointListEditPresenterProvider.get());
    injectMBLEndpointDataManager(instance, (BLEndpointDataManager) mBLEndpointDataManagerProvider.get());
    injectMBLRoomDataManager(instance, (BLRoomDataManager) mBLRoomDataManagerProvider.get());
  }

  public static void injectMHomeEndpointListEditPresenter(
      HomeGroupDevEditFragment instance,
      HomeEndpointListEditPresenter mHomeEndpointListEditPresenter) {
    instance.mHomeEndpointListEditPresenter = mHomeEndpointListEditPresenter;
  }

  public static void injectMBLEndpointDataManager(HomeGroupDevEditFragment instance,
      BLEndpointDataManager mBLEndpointDataManager) {
    instance.mBLEndpointDataManager = mBLEndpointDataManager;
  }

  public static void injectMBLRoomDataManager(HomeGroupDevEditFragment instance,
      BLRoomDataManager mBLRoomDataManager) {
    instance.mBLRoomDataManager = mBLRoomDataManager;
  }
}
