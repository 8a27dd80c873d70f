package cn.com.broadlink.unify.app.device_ibg.acivity;

import cn.com.broadlink.unify.app.product.presenter.FindDeviceChooseNamePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

/**
 * Assigns the three injected fields of IBGDeviceRoomSetActivity from providers. Those fields are
 * protected rather than private, so this class in the same package can write them.
 */
public final class IBGDeviceRoomSetActivity_MembersInjector implements w7.a_2<IBGDeviceRoomSetActivity> {
  private final a8.a_2<BLRoomDataManager> mRoomDataManagerProvider;

  private final a8.a_2<BLEndpointDataManager> mBLEndpointDataManagerProvider;

  private final a8.a_2<FindDeviceChooseNamePresenter> mFindDeviceChooseNamePresenterProvider;

  public IBGDeviceRoomSetActivity_MembersInjector(
      a8.a_2<BLRoomDataManager> mRoomDataManagerProvider,
      a8.a_2<BLEndpointDataManager> mBLEndpointDataManagerProvider,
      a8.a_2<FindDeviceChooseNamePresenter> mFindDeviceChooseNamePresenterProvider) {
    this.mRoomDataManagerProvider = mRoomDataManagerProvider;
    this.mBLEndpointDataManagerProvider = mBLEndpointDataManagerProvider;
    this.mFindDeviceChooseNamePresenterProvider = mFindDeviceChooseNamePresenterProvider;
  }

  @Override
  public void injectMembers(IBGDeviceRoomSetActivity instance) {
    // Each call takes a new get() from every provider, in this order: room data manager, endpoint
    // data manager, then presenter.
    injectMRoomDataManager(instance, mRoomDataManagerProvider.get());
    injectMBLEndpointDataManager(instance, mBLEndpointDataManagerProvider.get());
    injectMFindDeviceChooseNamePresenter(instance, mFindDeviceChooseNamePresenterProvider.get());
  }

  /**
   * Factory that wraps the three providers. Each provider is used on every injectMembers call.
   */
  public static w7.a_2<IBGDeviceRoomSetActivity> create(
      a8.a_2<BLRoomDataManager> mRoomDataManagerProvider,
      a8.a_2<BLEndpointDataManager> mBLEndpointDataManagerProvider,
      a8.a_2<FindDeviceChooseNamePresenter> mFindDeviceChooseNamePresenterProvider) {
    return new IBGDeviceRoomSetActivity_MembersInjector(mRoomDataManagerProvider, mBLEndpointDataManagerProvider, mFindDeviceChooseNamePresenterProvider);
  }

  public static void injectMBLEndpointDataManager(IBGDeviceRoomSetActivity instance,
      BLEndpointDataManager mBLEndpointDataManager) {
    instance.mBLEndpointDataManager = mBLEndpointDataManager;
  }

  public static void injectMFindDeviceChooseNamePresenter(IBGDeviceRoomSetActivity instance,
      FindDeviceChooseNamePresenter mFindDeviceChooseNamePresenter) {
    instance.mFindDeviceChooseNamePresenter = mFindDeviceChooseNamePresenter;
  }

  public static void injectMRoomDataManager(IBGDeviceRoomSetActivity instance,
      BLRoomDataManager mRoomDataManager) {
    instance.mRoomDataManager = mRoomDataManager;
  }
}
