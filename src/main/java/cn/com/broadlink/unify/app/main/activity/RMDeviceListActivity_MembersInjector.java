/*
 * Injects the endpoint and room data managers into RMDeviceListActivity from Dagger providers. The
 * providers are stored once through the constructor or create. Each injectMembers call takes a
 * fresh value from each provider, endpoint manager first, and assigns it through static setters
 * that write the activity's non-private fields. The activity calls this in onCreate before
 * initData reads these managers.
 */
package cn.com.broadlink.unify.app.main.activity;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RMDeviceListActivity_MembersInjector implements MembersInjector<RMDeviceListActivity> {
  private final Provider<BLEndpointDataManager> mEndpointDataManagerProvider;

  private final Provider<BLRoomDataManager> mRoomDataManagerProvider;

  public RMDeviceListActivity_MembersInjector(
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider,
      Provider<BLRoomDataManager> mRoomDataManagerProvider) {
    this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
    this.mRoomDataManagerProvider = mRoomDataManagerProvider;
  }

  public static MembersInjector<RMDeviceListActivity> create(
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider,
      Provider<BLRoomDataManager> mRoomDataManagerProvider) {
    return new RMDeviceListActivity_MembersInjector(mEndpointDataManagerProvider, mRoomDataManagerProvider);}

  @Override
  public final void injectMembers(RMDeviceListActivity instance) {
    // The endpoint manager is set first and the room manager second, but neither read happens
    // until injection has returned.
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
