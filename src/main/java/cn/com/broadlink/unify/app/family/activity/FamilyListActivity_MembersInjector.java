/*
 * A Dagger member injector for FamilyListActivity. It holds four raw Providers, and injectMembers
 * takes one instance from each and writes it into the activity's matching protected field.
 * AndroidInjection.inject in FamilyListActivity.onCreate triggers it, so the fields are set before
 * initView builds the adapter with them. The static inject methods each set one field.
 */
package cn.com.broadlink.unify.app.family.activity;

import dagger.MembersInjector;

import javax.inject.Provider;
import cn.com.broadlink.unify.app.main.presenter.helper.AFamilyDataLoadHelper;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

public final class FamilyListActivity_MembersInjector implements MembersInjector<FamilyListActivity> {
  private final Provider mFamilyDataManagerProvider;

  private final Provider mEndpointDataManagerProvider;

  private final Provider mRoomDataManagerProvider;

  private final Provider mAFamilyDataLoadHelperProvider;

  /**
   * The providers must be given in this order, in both the constructor and create: family data
   * manager, endpoint data manager, room data manager, data load helper.
   */
  public FamilyListActivity_MembersInjector(
      Provider mFamilyDataManagerProvider,
      Provider mEndpointDataManagerProvider,
      Provider mRoomDataManagerProvider,
      Provider mAFamilyDataLoadHelperProvider) {
    this.mFamilyDataManagerProvider = mFamilyDataManagerProvider;
    this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
    this.mRoomDataManagerProvider = mRoomDataManagerProvider;
    this.mAFamilyDataLoadHelperProvider = mAFamilyDataLoadHelperProvider;
  }

  public static MembersInjector<FamilyListActivity> create(
      Provider mFamilyDataManagerProvider,
      Provider mEndpointDataManagerProvider,
      Provider mRoomDataManagerProvider,
      Provider mAFamilyDataLoadHelperProvider) {
    return new FamilyListActivity_MembersInjector(mFamilyDataManagerProvider, mEndpointDataManagerProvider, mRoomDataManagerProvider, mAFamilyDataLoadHelperProvider);
  }

  /**
   * Because every Provider is raw, each get() result is cast to the field's type, and a provider
   * of the wrong type fails here with ClassCastException.
   */
  @Override
  public void injectMembers(FamilyListActivity instance) {
    injectMFamilyDataManager(instance, (BLFamilyDataManager) mFamilyDataManagerProvider.get());
    injectMEndpointDataManager(instance, (BLEndpointDataManager) mEndpointDataManagerProvider.get());
    injectMRoomDataManager(instance, (BLRoomDataManager) mRoomDataManagerProvider.get());
    injectMAFamilyDataLoadHelper(instance, (AFamilyDataLoadHelper) mAFamilyDataLoadHelperProvider.get());
  }

  /**
   * Each of these static setters writes one field directly, which works because the fields are
   * protected and this class is in the activity's package.
   */
  public static void injectMFamilyDataManager(FamilyListActivity instance,
      BLFamilyDataManager mFamilyDataManager) {
    instance.mFamilyDataManager = mFamilyDataManager;
  }

  public static void injectMEndpointDataManager(FamilyListActivity instance,
      BLEndpointDataManager mEndpointDataManager) {
    instance.mEndpointDataManager = mEndpointDataManager;
  }

  public static void injectMRoomDataManager(FamilyListActivity instance,
      BLRoomDataManager mRoomDataManager) {
    instance.mRoomDataManager = mRoomDataManager;
  }

  public static void injectMAFamilyDataLoadHelper(FamilyListActivity instance,
      AFamilyDataLoadHelper mAFamilyDataLoadHelper) {
    instance.mAFamilyDataLoadHelper = mAFamilyDataLoadHelper;
  }
}
