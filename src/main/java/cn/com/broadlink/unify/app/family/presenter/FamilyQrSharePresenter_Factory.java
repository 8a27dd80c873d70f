package cn.com.broadlink.unify.app.family.presenter;

import b4.a_2;

import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;

/**
 * Injection factory. Each get() creates a new presenter from the provider's current value.
 */
public final class FamilyQrSharePresenter_Factory implements a_2 {
    private final a_2 familyDataManagerProvider;

    public FamilyQrSharePresenter_Factory(a_2 familyDataManagerProvider) {
        this.familyDataManagerProvider = familyDataManagerProvider;
    }

    @Override
    public FamilyQrSharePresenter get() {
        return new FamilyQrSharePresenter((BLFamilyDataManager) familyDataManagerProvider.get());
    }

    public static FamilyQrSharePresenter_Factory create(a_2 familyDataManagerProvider) {
        return new FamilyQrSharePresenter_Factory(familyDataManagerProvider);
    }

    public static FamilyQrSharePresenter newFamilyQrSharePresenter(BLFamilyDataManager blFamilyDataManager) {
        return new FamilyQrSharePresenter(blFamilyDataManager);
    }
}
