/*
 * Sets the fragment's two injected manager fields from Dagger providers. injectMembers takes one
 * value from each provider per call and writes it through the static setters. Those setters assign
 * the fields directly, so the fields must not be private and must stay in this package.
 */
package cn.com.broadlink.unify.app.linkage.fragment;

import javax.inject.Provider;
import dagger.MembersInjector;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

public final class LinkageRoomDeviceListFragment_MembersInjector implements MembersInjector<LinkageRoomDeviceListFragment> {
  private final Provider<BLEndpointDataManager> mEndpointDataManagerProvider;

  private final Provider<BLRoomDataManager> mRoomDataMangerProvider;

  public LinkageRoomDeviceListFragment_MembersInjector(
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider,
      Provider<BLRoomDataManager> mRoomDataMangerProvider) {
    this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
    this.mRoomDataMangerProvider = mRoomDataMangerProvider;
  }

  /**
   * Same as the constructor. It keeps the providers rather than values, so nothing is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<LinkageRoomDeviceListFragment> create(
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider,
      Provider<BLRoomDataManager> mRoomDataMangerProvider) {
    return new LinkageRoomDeviceListFragment_MembersInjector(mEndpointDataManagerProvider, mRoomDataMangerProvider);
  }

  @Override
  public void injectMembers(LinkageRoomDeviceListFragment instance) {
    // The endpoint manager is set before the room manager. Whether get() returns a shared or a new
    // instance depends on each provider's binding.
    injectMEndpointDataManager(instance, mEndpointDataManagerProvider.get());
    injectMRoomDataManger(instance, mRoomDataMangerProvider.get());
  }

  public static void injectMEndpointDataManager(LinkageRoomDeviceListFragment instance,
      BLEndpointDataManager mEndpointDataManager) {
    instance.mEndpointDataManager = mEndpointDataManager;
  }

  public static void injectMRoomDataManger(LinkageRoomDeviceListFragment instance,
      BLRoomDataManager mRoomDataManger) {
    instance.mRoomDataManger = mRoomDataManger;
  }
}
