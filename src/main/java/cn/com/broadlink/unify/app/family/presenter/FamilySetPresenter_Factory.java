/*
 * Provider that builds a new FamilySetPresenter on each get from the BLFamilyDataManager its
 * wrapped provider yields; create wraps a provider and newFamilySetPresenter builds directly from
 * a given manager.
 */
package cn.com.broadlink.unify.app.family.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;

public final class FamilySetPresenter_Factory implements Provider {
  private final Provider familyDataManagerProvider;

  public FamilySetPresenter_Factory(Provider familyDataManagerProvider) {
    this.familyDataManagerProvider = familyDataManagerProvider;
  }

  @Override
  public FamilySetPresenter get() {
    // The raw Provider type forces a cast, so a wrapped provider yielding another type throws
    // ClassCastException here.
    return new FamilySetPresenter((BLFamilyDataManager) familyDataManagerProvider.get());
  }

  public static FamilySetPresenter_Factory create(
      Provider familyDataManagerProvider) {
    return new FamilySetPresenter_Factory(familyDataManagerProvider);
  }

  public static FamilySetPresenter newFamilySetPresenter(BLFamilyDataManager BLFamilyDataManager) {
    return new FamilySetPresenter(BLFamilyDataManager);
  }
}
