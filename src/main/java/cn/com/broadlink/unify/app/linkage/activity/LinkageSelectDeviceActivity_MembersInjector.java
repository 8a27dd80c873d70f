/*
 * Dagger members injector for LinkageSelectDeviceActivity: it holds providers for the room and
 * endpoint data managers and, on each injectMembers call, pulls one instance from each and writes
 * it into the activity's package-private fields. It is built through create and runs when the
 * activity calls AndroidInjection.inject.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class LinkageSelectDeviceActivity_MembersInjector implements MembersInjector<LinkageSelectDeviceActivity> {
  /**
   * Providers are held rather than instances, so each injection takes whatever instance the
   * provider returns at that time.
   */
  private final Provider<BLRoomDataManager> mRoomDataManagerProvider;

  private final Provider<BLEndpointDataManager> mEndpointDataManagerProvider;

  public LinkageSelectDeviceActivity_MembersInjector(
      Provider<BLRoomDataManager> mRoomDataManagerProvider,
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider) {
    this.mRoomDataManagerProvider = mRoomDataManagerProvider;
    this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
  }

  public static MembersInjector<LinkageSelectDeviceActivity> create(
      Provider<BLRoomDataManager> mRoomDataManagerProvider,
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider) {
    return new LinkageSelectDeviceActivity_MembersInjector(mRoomDataManagerProvider, mEndpointDataManagerProvider);
  }

  /**
   * Static so it can be called on its own; it writes the field directly, which works because the
   * field is package-private in the same package.
   */
  public static void injectMRoomDataManager(LinkageSelectDeviceActivity instance,
      BLRoomDataManager mRoomDataManager) {
    instance.mRoomDataManager = mRoomDataManager;
  }

  public static void injectMEndpointDataManager(LinkageSelectDeviceActivity instance,
      BLEndpointDataManager mEndpointDataManager) {
    instance.mEndpointDataManager = mEndpointDataManager;
  }

  @Override
  public void injectMembers(LinkageSelectDeviceActivity instance) {
    // The room manager is set before the endpoint manager; the activity reads both only after
    // inject returns.
    injectMRoomDataManager(instance, mRoomDataManagerProvider.get());
    injectMEndpointDataManager(instance, mEndpointDataManagerProvider.get());
  }
}
