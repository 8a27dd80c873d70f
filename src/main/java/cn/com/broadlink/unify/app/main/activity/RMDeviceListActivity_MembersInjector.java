package cn.com.broadlink.unify.app.main.activity;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

import dagger.a_2;

/**
 * Fills mEndpointDataManager and mRoomDataManager of an RMDeviceListActivity. Both must be set
 * before its initData() runs, since that method reads them.
 */
public final class RMDeviceListActivity_MembersInjector implements a_2<RMDeviceListActivity> {
  private final javax.a.a_2<BLEndpointDataManager> mEndpointDataManagerProvider;

  private final javax.a.a_2<BLRoomDataManager> mRoomDataManagerProvider;

  public RMDeviceListActivity_MembersInjector(
      javax.a.a_2<BLEndpointDataManager> mEndpointDataManagerProvider,
      javax.a.a_2<BLRoomDataManager> mRoomDataManagerProvider) {
    this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
    this.mRoomDataManagerProvider = mRoomDataManagerProvider;
  }

  public static a_2<RMDeviceListActivity> create(
      javax.a.a_2<BLEndpointDataManager> mEndpointDataManagerProvider,
      javax.a.a_2<BLRoomDataManager> mRoomDataManagerProvider) {
    return new RMDeviceListActivity_MembersInjector(mEndpointDataManagerProvider, mRoomDataManagerProvider);}

  @Override
  public final void injectMembers(RMDeviceListActivity instance) {
    // Calls get() on both stored fields for every instance passed in. The endpoint manager is
    // assigned first, then the room manager.
    injectMEndpointDataManager(instance, mEndpointDataManagerProvider.get());
    injectMRoomDataManager(instance, mRoomDataManagerProvider.get());
  }

  public static void injectMEndpointDataManager(RMDeviceListActivity instance,
      BLEndpointDataManager mEndpointDataManager) {
    instance.mEndpointDataManager = mEndpointDataManager;
  }

  public static void injectMRoomDataManager(RMDeviceListActivity instance,
      BLRoomDataManager mRoomDataManager) {
    instance.mRoomDataManager = mRoomDataManager;
  }
}
