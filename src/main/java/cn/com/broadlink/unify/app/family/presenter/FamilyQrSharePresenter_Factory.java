/*
 * A javax.inject Provider whose get builds a new FamilyQrSharePresenter on every call from the
 * family data manager returned by its single provider, casting the raw value. create wraps a
 * provider, and newFamilyQrSharePresenter builds a presenter directly from an instance.
 */
package cn.com.broadlink.unify.app.family.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;

public final class FamilyQrSharePresenter_Factory implements Provider {
    private final Provider familyDataManagerProvider;

    public FamilyQrSharePresenter_Factory(Provider familyDataManagerProvider) {
        this.familyDataManagerProvider = familyDataManagerProvider;
    }

    @Override
    public FamilyQrSharePresenter get() {
        return new FamilyQrSharePresenter((BLFamilyDataManager) familyDataManagerProvider.get());
    }

    public static FamilyQrSharePresenter_Factory create(Provider familyDataManagerProvider) {
        return new FamilyQrSharePresenter_Factory(familyDataManagerProvider);
    }

    public static FamilyQrSharePresenter newFamilyQrSharePresenter(BLFamilyDataManager blFamilyDataManager) {
        return new FamilyQrSharePresenter(blFamilyDataManager);
    }
}
