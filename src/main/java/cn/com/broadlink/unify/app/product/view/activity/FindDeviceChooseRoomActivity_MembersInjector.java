/*
 * Injects three dependencies into a FindDeviceChooseRoomActivity by copying values from Dagger
 * providers straight into its fields. The providers are stored when this object is built. Each
 * injectMembers call asks every provider for a value and hands it to a static setter, which writes
 * the matching field on the activity. The static setters can also be called alone to set one
 * field.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import cn.com.broadlink.unify.app.product.presenter.FindDeviceChooseNamePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FindDeviceChooseRoomActivity_MembersInjector implements MembersInjector<FindDeviceChooseRoomActivity> {
  private final Provider<BLRoomDataManager> mRoomDataManagerProvider;

  private final Provider<BLEndpointDataManager> mBLEndpointDataManagerProvider;

  private final Provider<FindDeviceChooseNamePresenter> mFindDeviceChooseNamePresenterProvider;

  public FindDeviceChooseRoomActivity_MembersInjector(Provider<BLRoomDataManager> mRoomDataManagerProvider,
      Provider<BLEndpointDataManager> mBLEndpointDataManagerProvider,
      Provider<FindDeviceChooseNamePresenter> mFindDeviceChooseNamePresenterProvider) {
    this.mRoomDataManagerProvider = mRoomDataManagerProvider;
    this.mBLEndpointDataManagerProvider = mBLEndpointDataManagerProvider;
    this.mFindDeviceChooseNamePresenterProvider = mFindDeviceChooseNamePresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, keeping the three providers in the
   * same order.
   */
  public static MembersInjector<FindDeviceChooseRoomActivity> create(
      Provider<BLRoomDataManager> mRoomDataManagerProvider,
      Provider<BLEndpointDataManager> mBLEndpointDataManagerProvider,
      Provider<FindDeviceChooseNamePresenter> mFindDeviceChooseNamePresenterProvider) {
    return new FindDeviceChooseRoomActivity_MembersInjector(mRoomDataManagerProvider, mBLEndpointDataManagerProvider, mFindDeviceChooseNamePresenterProvider);
  }

  @Override
  public void injectMembers(FindDeviceChooseRoomActivity instance) {
    // Each get() happens at injection time, so whether two activities share one room manager,
    // endpoint manager or presenter depends on how the provider was bound, not on this class.
    injectMRoomDataManager(instance, mRoomDataManagerProvider.get());
    injectMBLEndpointDataManager(instance, mBLEndpointDataManagerProvider.get());
    injectMFindDeviceChooseNamePresenter(instance, mFindDeviceChooseNamePresenterProvider.get());
  }

  public static void injectMRoomDataManager(FindDeviceChooseRoomActivity instance,
      BLRoomDataManager mRoomDataManager) {
    // Writes the field directly, so that field on the activity must be visible from this package
    // rather than private.
    instance.mRoomDataManager = mRoomDataManager;
  }

  public static void injectMBLEndpointDataManager(FindDeviceChooseRoomActivity instance,
      BLEndpointDataManager mBLEndpointDataManager) {
    instance.mBLEndpointDataManager = mBLEndpointDataManager;
  }

  public static void injectMFindDeviceChooseNamePresenter(FindDeviceChooseRoomActivity instance,
      FindDeviceChooseNamePresenter mFindDeviceChooseNamePresenter) {
    instance.mFindDeviceChooseNamePresenter = mFindDeviceChooseNamePresenter;
  }
}
