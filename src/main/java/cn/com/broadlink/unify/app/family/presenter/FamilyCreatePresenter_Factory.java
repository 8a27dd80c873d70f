/*
 * Supplies FamilyCreatePresenter by pulling a BLFamilyDataManager and a BLWeatherManager from two
 * providers; every get() builds a new presenter, while newFamilyCreatePresenter takes the
 * dependencies directly.
 */
package cn.com.broadlink.unify.app.family.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.weather.BLWeatherManager;

public final class FamilyCreatePresenter_Factory implements Provider {
  private final Provider familyDataManagerProvider;

  private final Provider weatherManagerProvider;

  public FamilyCreatePresenter_Factory(Provider familyDataManagerProvider,
      Provider weatherManagerProvider) {
    this.familyDataManagerProvider = familyDataManagerProvider;
    this.weatherManagerProvider = weatherManagerProvider;
  }

  /**
   * Unlike the no-argument presenter factory, each call allocates a new factory around the given
   * providers.
   */
  public static FamilyCreatePresenter_Factory create(
      Provider familyDataManagerProvider,
      Provider weatherManagerProvider) {
    return new FamilyCreatePresenter_Factory(familyDataManagerProvider, weatherManagerProvider);
  }

  public static FamilyCreatePresenter newFamilyCreatePresenter(
      BLFamilyDataManager BLFamilyDataManager, BLWeatherManager weatherManager) {
    return new FamilyCreatePresenter(BLFamilyDataManager, weatherManager);
  }

  @Override
  public FamilyCreatePresenter get() {
    // Provider is used raw, so results are cast; a provider of another type fails here with
    // ClassCastException.
    return new FamilyCreatePresenter((BLFamilyDataManager) familyDataManagerProvider.get(),
        (BLWeatherManager) weatherManagerProvider.get());
  }
}
