/*
 * Dagger member injector for IBGDeviceRoomSetActivity: it holds one provider for each of the three
 * injected fields. injectMembers gets a fresh value from each provider and writes it straight into
 * the activity's protected fields, which this class can reach because it sits in the same package.
 * The activity calls AndroidInjection.inject before using these fields.
 */
package cn.com.broadlink.unify.app.device_ibg.acivity;

import cn.com.broadlink.unify.app.product.presenter.FindDeviceChooseNamePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IBGDeviceRoomSetActivity_MembersInjector implements MembersInjector<IBGDeviceRoomSetActivity> {
  private final Provider<BLRoomDataManager> mRoomDataManagerProvider;

  private final Provider<BLEndpointDataManager> mBLEndpointDataManagerProvider;

  private final Provider<FindDeviceChooseNamePresenter> mFindDeviceChooseNamePresenterProvider;

  public IBGDeviceRoomSetActivity_MembersInjector(
      Provider<BLRoomDataManager> mRoomDataManagerProvider,
      Provider<BLEndpointDataManager> mBLEndpointDataManagerProvider,
      Provider<FindDeviceChooseNamePresenter> mFindDeviceChooseNamePresenterProvider) {
    this.mRoomDataManagerProvider = mRoomDataManagerProvider;
    this.mBLEndpointDataManagerProvider = mBLEndpointDataManagerProvider;
    this.mFindDeviceChooseNamePresenterProvider = mFindDeviceChooseNamePresenterProvider;
  }

  @Override
  public void injectMembers(IBGDeviceRoomSetActivity instance) {
    injectMRoomDataManager(instance, mRoomDataManagerProvider.get());
    injectMBLEndpointDataManager(instance, mBLEndpointDataManagerProvider.get());
    injectMFindDeviceChooseNamePresenter(instance, mFindDeviceChooseNamePresenterProvider.get());
  }

  /**
   * Factory that Dagger uses to build the injector from the three providers.
   */
  public static MembersInjector<IBGDeviceRoomSetActivity> create(
      Provider<BLRoomDataManager> mRoomDataManagerProvider,
      Provider<BLEndpointDataManager> mBLEndpointDataManagerProvider,
      Provider<FindDeviceChooseNamePresenter> mFindDeviceChooseNamePresenterProvider) {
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
