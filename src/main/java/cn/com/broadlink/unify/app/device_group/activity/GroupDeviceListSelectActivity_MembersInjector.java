/*
 * Fills three fields of GroupDeviceListSelectActivity: the room data manager, the endpoint data
 * manager and the list-select presenter. Each provider is stored at construction and queried once
 * per injectMembers call, in that fixed order. The object it returns is written straight into the
 * matching field of the target, so those fields must stay visible within the package. Each static
 * inject method sets a single field and can be called on its own, while create only wraps the
 * constructor. Provider and method names follow the activity's field names as spelled, so renaming
 * one of those fields means renaming its injector method as well.
 */
package cn.com.broadlink.unify.app.device_group.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import cn.com.broadlink.unify.app.device_group.presenter.GroupDeviceListSelectPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

public final class GroupDeviceListSelectActivity_MembersInjector implements MembersInjector<GroupDeviceListSelectActivity> {
  private final Provider<BLRoomDataManager> mBLRoomMangaerProvider;

  private final Provider<BLEndpointDataManager> mEndpointDataManagerProvider;

  private final Provider<GroupDeviceListSelectPresenter> mGroupDevListSelectPresnterProvider;

  public GroupDeviceListSelectActivity_MembersInjector(
      Provider<BLRoomDataManager> mBLRoomMangaerProvider,
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider,
      Provider<GroupDeviceListSelectPresenter> mGroupDevListSelectPresnterProvider) {
    this.mBLRoomMangaerProvider = mBLRoomMangaerProvider;
    this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
    this.mGroupDevListSelectPresnterProvider = mGroupDevListSelectPresnterProvider;
  }

  public static MembersInjector<GroupDeviceListSelectActivity> create(
      Provider<BLRoomDataManager> mBLRoomMangaerProvider,
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider,
      Provider<GroupDeviceListSelectPresenter> mGroupDevListSelectPresnterProvider) {
    return new GroupDeviceListSelectActivity_MembersInjector(mBLRoomMangaerProvider, mEndpointDataManagerProvider, mGroupDevListSelectPresnterProvider);
  }

  @Override
  public void injectMembers(GroupDeviceListSelectActivity instance) {
    // No result is cached here; a later injectMembers call asks every provider again.
    injectMBLRoomMangaer(instance, mBLRoomMangaerProvider.get());
    injectMEndpointDataManager(instance, mEndpointDataManagerProvider.get());
    injectMGroupDevListSelectPresnter(instance, mGroupDevListSelectPresnterProvider.get());
  }

  public static void injectMBLRoomMangaer(GroupDeviceListSelectActivity instance,
      BLRoomDataManager mBLRoomMangaer) {
    instance.mBLRoomMangaer = mBLRoomMangaer;
  }

  public static void injectMEndpointDataManager(GroupDeviceListSelectActivity instance,
      BLEndpointDataManager mEndpointDataManager) {
    instance.mEndpointDataManager = mEndpointDataManager;
  }

  public static void injectMGroupDevListSelectPresnter(GroupDeviceListSelectActivity instance,
      GroupDeviceListSelectPresenter mGroupDevListSelectPresnter) {
    instance.mGroupDevListSelectPresnter = mGroupDevListSelectPresnter;
  }
}
