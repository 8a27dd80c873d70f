/*
 * Dagger members injector that fills the gateway list activity's room data manager: create wraps a
 * provider, and injectMembers takes one value from it on each call and hands it to the static
 * helper.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDeviceRMGateWayListActivity_MembersInjector implements MembersInjector<AddDeviceRMGateWayListActivity> {
  private final Provider<BLRoomDataManager> mRoomDataManagerProvider;

  public AddDeviceRMGateWayListActivity_MembersInjector(
      Provider<BLRoomDataManager> mRoomDataManagerProvider) {
    this.mRoomDataManagerProvider = mRoomDataManagerProvider;
  }

  public static MembersInjector<AddDeviceRMGateWayListActivity> create(
      Provider<BLRoomDataManager> mRoomDataManagerProvider) {
    return new AddDeviceRMGateWayListActivity_MembersInjector(mRoomDataManagerProvider);
  }

  @Override
  public void injectMembers(AddDeviceRMGateWayListActivity instance) {
    injectMRoomDataManager(instance, mRoomDataManagerProvider.get());
  }

  public static void injectMRoomDataManager(AddDeviceRMGateWayListActivity instance,
      BLRoomDataManager mRoomDataManager) {
    // Writes the field directly, so the activity field must stay non-private and in this package.
    instance.mRoomDataManager = mRoomDataManager;
  }
}
