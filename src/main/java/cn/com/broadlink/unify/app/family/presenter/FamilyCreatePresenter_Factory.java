package cn.com.broadlink.unify.app.family.presenter;

import b4.a_2;

import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.weather.BLWeatherManager;

public final class FamilyCreatePresenter_Factory implements a_2 {
  /**
   * The providers are queried on every get(), so each presenter gets whatever instances they
   * return at that moment.
   */
  private final a_2 familyDataManagerProvider;

  private final a_2 weatherManagerProvider;

  public FamilyCreatePresenter_Factory(a_2 familyDataManagerProvider,
      a_2 weatherManagerProvider) {
    this.familyDataManagerProvider = familyDataManagerProvider;
    this.weatherManagerProvider = weatherManagerProvider;
  }

  public static FamilyCreatePresenter_Factory create(
      a_2 familyDataManagerProvider,
      a_2 weatherManagerProvider) {
    return new FamilyCreatePresenter_Factory(familyDataManagerProvider, weatherManagerProvider);
  }

  /**
   * Builds a presenter directly from the given instances, without going through the providers.
   */
  public static FamilyCreatePresenter newFamilyCreatePresenter(
      BLFamilyDataManager BLFamilyDataManager, BLWeatherManager weatherManager) {
    return new FamilyCreatePresenter(BLFamilyDataManager, weatherManager);
  }

  @Override
  public FamilyCreatePresenter get() {
    // These casts are unchecked at compile time; a provider returning any other type fails here
    // with ClassCastException.
    return new FamilyCreatePresenter((BLFamilyDataManager) familyDataManagerProvider.get(),
        (BLWeatherManager) weatherManagerProvider.get());
  }
}
