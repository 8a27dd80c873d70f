/*
 * Dagger members injector for FindDeviceChooseHomeActivity. It holds a provider of
 * BLFamilyDataManager, and each injectMembers call takes one instance from it and writes it into
 * the activity's mFamilyDataManager field. The static helper does that assignment directly, which
 * is possible because the field is not private and this class sits in the same package.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindDeviceChooseHomeActivity_MembersInjector implements MembersInjector<FindDeviceChooseHomeActivity> {
  private final Provider<BLFamilyDataManager> mFamilyDataManagerProvider;

  public FindDeviceChooseHomeActivity_MembersInjector(Provider<BLFamilyDataManager> mFamilyDataManagerProvider) {
    this.mFamilyDataManagerProvider = mFamilyDataManagerProvider;
  }

  public static MembersInjector<FindDeviceChooseHomeActivity> create(
      Provider<BLFamilyDataManager> mFamilyDataManagerProvider) {
    return new FindDeviceChooseHomeActivity_MembersInjector(mFamilyDataManagerProvider);
  }

  @Override
  public void injectMembers(FindDeviceChooseHomeActivity instance) {
    injectMFamilyDataManager(instance, mFamilyDataManagerProvider.get());
  }

  public static void injectMFamilyDataManager(FindDeviceChooseHomeActivity instance,
      BLFamilyDataManager mFamilyDataManager) {
    instance.mFamilyDataManager = mFamilyDataManager;
  }
}
