package cn.com.broadlink.unify.app.main.fragment.edit;

import X3.a_2;

import cn.com.broadlink.unify.app.main.presenter.HomeEndpointListEditPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

/**
 * Sets the three injected fields of HomeGroupDevEditFragment from the values given to the
 * constructor.
 */
public final class HomeGroupDevEditFragment_MembersInjector implements a_2 {
  private final b4.a_2 mHomeEndpointListEditPresenterProvider;

  private final b4.a_2 mBLEndpointDataManagerProvider;

  private final b4.a_2 mBLRoomDataManagerProvider;

  public HomeGroupDevEditFragment_MembersInjector(
      b4.a_2 mHomeEndpointListEditPresenterProvider,
      b4.a_2 mBLEndpointDataManagerProvider,
      b4.a_2 mBLRoomDataManagerProvider) {
    this.mHomeEndpointListEditPresenterProvider = mHomeEndpointListEditPresenterProvider;
    this.mBLEndpointDataManagerProvider = mBLEndpointDataManagerProvider;
    this.mBLRoomDataManagerProvider = mBLRoomDataManagerProvider;
  }

  public static a_2 create(
      b4.a_2 mHomeEndpointListEditPresenterProvider,
      b4.a_2 mBLEndpointDataManagerProvider,
      b4.a_2 mBLRoomDataManagerProvider) {
    return new HomeGroupDevEditFragment_MembersInjector(mHomeEndpointListEditPresenterProvider, mBLEndpointDataManagerProvider, mBLRoomDataManagerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The untyped overload casts, so any instance other than a HomeGroupDevEditFragment throws
    // ClassCastException.
    injectMembers((HomeGroupDevEditFragment) instance);
  }

  /**
   * The fields are set in a fixed order: the presenter, then the endpoint manager, then the room
   * manager. Each cast throws if its provider yields another type.
   */
  public void injectMembers(HomeGroupDevEditFragment instance) {
    injectMHomeEndpointListEditPresenter(instance, (HomeEndpointListEditPresenter) mHomeEndpointListEditPresenterProvider.get());
    injectMBLEndpointDataManager(instance, (BLEndpointDataManager) mBLEndpointDataManagerProvider.get());
    injectMBLRoomDataManager(instance, (BLRoomDataManager) mBLRoomDataManagerProvider.get());
  }

  /**
   * These static setters write the fragment's protected fields directly. That works only because
   * this class shares the fragment's package.
   */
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
