/*
 * Dagger members injector for the RM list activity. It keeps providers for the endpoint and room
 * data managers, and on injectMembers it takes one value from each and writes it into the
 * activity's package-visible fields. The activity reads both fields in initData, so this has to
 * run first; its onCreate calls AndroidInjection.inject before that.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDeviceRMListActivity_MembersInjector implements MembersInjector<AddDeviceRMListActivity> {
  private final Provider<BLEndpointDataManager> mEndpointDataManagerProvider;

  private final Provider<BLRoomDataManager> mRoomDataManagerProvider;

  public AddDeviceRMListActivity_MembersInjector(
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider,
      Provider<BLRoomDataManager> mRoomDataManagerProvider) {
    this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
    this.mRoomDataManagerProvider = mRoomDataManagerProvider;
  }

  public static MembersInjector<AddDeviceRMListActivity> create(
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider,
      Provider<BLRoomDataManager> mRoomDataManagerProvider) {
    return new AddDeviceRMListActivity_MembersInjector(mEndpointDataManagerProvider, mRoomDataManagerProvider);
  }

  @Override
  public void injectMembers(AddDeviceRMListActivity instance) {
    // Both are plain field writes, so their order has no effect.
    injectMEndpointDataManager(instance, mEndpointDataManagerProvider.get());
    injectMRoomDataManager(instance, mRoomDataManagerProvider.get());
  }

  public static void injectMEndpointDataManager(AddDeviceRMListActivity instance,
      BLEndpointDataManager mEndpointDataManager) {
    instance.mEndpointDataManager = mEndpointDataManager;
  }

  public static void injectMRoomDataManager(AddDeviceRMListActivity instance,
      BLRoomDataManager mRoomDataManager) {
    instance.mRoomDataManager = mRoomDataManager;
  }
}
