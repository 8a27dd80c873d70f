/*
 * Dagger MembersInjector that fills the two protected data-manager fields of
 * BwpLinkSelectDeviceActivity. injectMembers takes a value from each Provider and passes it to the
 * matching static setter, which writes the field directly. Because the setters reach the fields
 * from the same package, those fields cannot be private.
 */
package cn.com.broadlink.unify.app.account.activity.bwp;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BwpLinkSelectDeviceActivity_MembersInjector implements MembersInjector<BwpLinkSelectDeviceActivity> {
  private final Provider<BLRoomDataManager> mRoomDataManagerProvider;

  private final Provider<BLEndpointDataManager> mBLEndpointDataManagerProvider;

  public BwpLinkSelectDeviceActivity_MembersInjector(
      Provider<BLRoomDataManager> mRoomDataManagerProvider,
      Provider<BLEndpointDataManager> mBLEndpointDataManagerProvider) {
    this.mRoomDataManagerProvider = mRoomDataManagerProvider;
    this.mBLEndpointDataManagerProvider = mBLEndpointDataManagerProvider;
  }

  /**
   * Factory that only wraps the two providers. No value is taken from them until injectMembers
   * runs.
   */
  public static MembersInjector<BwpLinkSelectDeviceActivity> create(
      Provider<BLRoomDataManager> mRoomDataManagerProvider,
      Provider<BLEndpointDataManager> mBLEndpointDataManagerProvider) {
    return new BwpLinkSelectDeviceActivity_MembersInjector(mRoomDataManagerProvider, mBLEndpointDataManagerProvider);
  }

  @Override
  public void injectMembers(BwpLinkSelectDeviceActivity instance) {
    // Each injection asks the providers again, so whether instances are shared depends on how the
    // providers are bound.
    injectMRoomDataManager(instance, mRoomDataManagerProvider.get());
    injectMBLEndpointDataManager(instance, mBLEndpointDataManagerProvider.get());
  }

  public static void injectMRoomDataManager(BwpLinkSelectDeviceActivity instance,
      BLRoomDataManager mRoomDataManager) {
    instance.mRoomDataManager = mRoomDataManager;
  }

  public static void injectMBLEndpointDataManager(BwpLinkSelectDeviceActivity instance,
      BLEndpointDataManager mBLEndpointDataManager) {
    instance.mBLEndpointDataManager = mBLEndpointDataManager;
  }
}
