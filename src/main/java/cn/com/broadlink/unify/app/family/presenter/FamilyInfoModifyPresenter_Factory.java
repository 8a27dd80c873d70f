/*
 * Builds FamilyInfoModifyPresenter instances from two untyped providers in the javax.inject
 * Provider style. Each get() pulls a family data manager and a weather manager from the providers,
 * casts them and constructs a new presenter, so no instance is reused between calls. create wraps
 * the providers, and newFamilyInfoModifyPresenter builds a presenter from dependencies already in
 * hand.
 */
package cn.com.broadlink.unify.app.family.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.weather.BLWeatherManager;

public final class FamilyInfoModifyPresenter_Factory implements Provider {
    private final Provider familyDataManagerProvider;

    private final Provider weatherManagerProvider;

    public FamilyInfoModifyPresenter_Factory(
            Provider familyDataManagerProvider,
            Provider weatherManagerProvider) {
        this.familyDataManagerProvider = familyDataManagerProvider;
        this.weatherManagerProvider = weatherManagerProvider;
    }

    @Override
    public FamilyInfoModifyPresenter get() {
        // The casts throw ClassCastException if a provider yields another type. The argument order
        // must match the presenter constructor, with the data manager first.
        return newFamilyInfoModifyPresenter((BLFamilyDataManager) familyDataManagerProvider.get(),
                (BLWeatherManager) weatherManagerProvider.get());
    }

    public static FamilyInfoModifyPresenter_Factory create(
            Provider familyDataManagerProvider,
            Provider weatherManagerProvider) {
        return new FamilyInfoModifyPresenter_Factory(familyDataManagerProvider, weatherManagerProvider);
    }

    public static FamilyInfoModifyPresenter newFamilyInfoModifyPresenter(
            BLFamilyDataManager familyDataManager, BLWeatherManager weatherManager) {
        return new FamilyInfoModifyPresenter(familyDataManager, weatherManager);
    }
}
