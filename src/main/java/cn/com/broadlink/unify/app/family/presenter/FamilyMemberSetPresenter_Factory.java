/*
 * A javax.inject Provider whose get builds a new FamilyMemberSetPresenter on every call from the
 * family data manager returned by its single provider, casting the raw value. create wraps a
 * provider, and newFamilyMemberSetPresenter builds a presenter directly from an instance.
 */
package cn.com.broadlink.unify.app.family.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;

public final class FamilyMemberSetPresenter_Factory implements Provider {
    private final Provider familyDataManagerProvider;

    public FamilyMemberSetPresenter_Factory(Provider familyDataManagerProvider) {
        this.familyDataManagerProvider = familyDataManagerProvider;
    }

    @Override
    public FamilyMemberSetPresenter get() {
        return new FamilyMemberSetPresenter((BLFamilyDataManager) familyDataManagerProvider.get());
    }

    public static FamilyMemberSetPresenter_Factory create(Provider familyDataManagerProvider) {
        return new FamilyMemberSetPresenter_Factory(familyDataManagerProvider);
    }

    public static FamilyMemberSetPresenter newFamilyMemberSetPresenter(BLFamilyDataManager familyDataManager) {
        return new FamilyMemberSetPresenter(familyDataManager);
    }
}
