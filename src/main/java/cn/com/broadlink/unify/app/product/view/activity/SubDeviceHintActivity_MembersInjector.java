/*
 * Dagger members injector that fills SubDeviceHintActivity's two protected manager fields. It
 * keeps the providers it was constructed with, either directly or through create. Each
 * injectMembers call asks both providers for an instance and assigns it through the static inject
 * helpers, so what is injected depends on each provider's scope.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SubDeviceHintActivity_MembersInjector implements MembersInjector<SubDeviceHintActivity> {
  private final Provider<BLEndpointDataManager> mBLEndpointDataManagerProvider;

  private final Provider<BLRoomDataManager> mRoomDataManagerProvider;

  public SubDeviceHintActivity_MembersInjector(
      Provider<BLEndpointDataManager> mBLEndpointDataManagerProvider,
      Provider<BLRoomDataManager> mRoomDataManagerProvider) {
    this.mBLEndpointDataManagerProvider = mBLEndpointDataManagerProvider;
    this.mRoomDataManagerProvider = mRoomDataManagerProvider;
  }

  public static MembersInjector<SubDeviceHintActivity> create(
      Provider<BLEndpointDataManager> mBLEndpointDataManagerProvider,
      Provider<BLRoomDataManager> mRoomDataManagerProvider) {
    return new SubDeviceHintActivity_MembersInjector(mBLEndpointDataManagerProvider, mRoomDataManagerProvider);
  }

  @Override
  public void injectMembers(SubDeviceHintActivity instance) {
    // Endpoint manager first, then room manager. Both are assigned before the activity's initData
    // uses them.
    injectMBLEndpointDataManager(instance, mBLEndpointDataManagerProvider.get());
    injectMRoomDataManager(instance, mRoomDataManagerProvider.get());
  }

  /**
   * Static so it can assign one field directly. It does a plain assignment with no null check.
   */
  public static void injectMBLEndpointDataManager(SubDeviceHintActivity instance,
      BLEndpointDataManager mBLEndpointDataManager) {
    instance.mBLEndpointDataManager = mBLEndpointDataManager;
  }

  public static void injectMRoomDataManager(SubDeviceHintActivity instance,
      BLRoomDataManager mRoomDataManager) {
    instance.mRoomDataManager = mRoomDataManager;
  }
}
