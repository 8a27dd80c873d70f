/*
 * A Dagger members injector that fills RoomManagementActivity's room data manager and endpoint
 * data manager fields from two providers. injectMembers takes a value from each provider when
 * called and assigns the room manager first. The static methods each set one field, so either can
 * be injected on its own.
 */
package cn.com.broadlink.unify.app.family.activity;

import dagger.MembersInjector;
import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

public final class RoomManagementActivity_MembersInjector implements MembersInjector<RoomManagementActivity> {
  private final Provider<BLRoomDataManager> mRoomDataManagerProvider;

  private final Provider<BLEndpointDataManager> mBLEndpointDataManagerProvider;

  public RoomManagementActivity_MembersInjector(
      Provider<BLRoomDataManager> mRoomDataManagerProvider,
      Provider<BLEndpointDataManager> mBLEndpointDataManagerProvider) {
    this.mRoomDataManagerProvider = mRoomDataManagerProvider;
    this.mBLEndpointDataManagerProvider = mBLEndpointDataManagerProvider;
  }

  public static MembersInjector<RoomManagementActivity> create(
      Provider<BLRoomDataManager> mRoomDataManagerProvider,
      Provider<BLEndpointDataManager> mBLEndpointDataManagerProvider) {
    return new RoomManagementActivity_MembersInjector(mRoomDataManagerProvider, mBLEndpointDataManagerProvider);
  }

  @Override
  public void injectMembers(RoomManagementActivity instance) {
    // Both managers must be set before onCreate, because initRcvView passes the endpoint manager
    // to the adapter and onResume queries the room manager.
    injectMRoomDataManager(instance, mRoomDataManagerProvider.get());
    injectMBLEndpointDataManager(instance, mBLEndpointDataManagerProvider.get());
  }

  public static void injectMRoomDataManager(RoomManagementActivity instance,
      BLRoomDataManager mRoomDataManager) {
    instance.mRoomDataManager = mRoomDataManager;
  }

  public static void injectMBLEndpointDataManager(RoomManagementActivity instance,
      BLEndpointDataManager mBLEndpointDataManager) {
    instance.mBLEndpointDataManager = mBLEndpointDataManager;
  }
}
