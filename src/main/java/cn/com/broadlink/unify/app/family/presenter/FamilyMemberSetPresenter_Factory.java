package cn.com.broadlink.unify.app.family.presenter;

import b4.a_2;

import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;

/**
 * Injection factory. Each get() creates a new presenter from the provider's current value.
 */
public final class FamilyMemberSetPresenter_Factory implements a_2 {
    private final a_2 familyDataManagerProvider;

    public FamilyMemberSetPresenter_Factory(a_2 familyDataManagerProvider) {
        this.familyDataManagerProvider = familyDataManagerProvider;
    }

    @Override
    public FamilyMemberSetPresenter get() {
        return new FamilyMemberSetPresenter((BLFamilyDataManager) familyDataManagerProvider.get());
    }

    public static FamilyMemberSetPresenter_Factory create(a_2 familyDataManagerProvider) {
        return new FamilyMemberSetPresenter_Factory(familyDataManagerProvider);
    }

    public static FamilyMemberSetPresenter newFamilyMemberSetPresenter(BLFamilyDataManager familyDataManager) {
        return new FamilyMemberSetPresenter(familyDataManager);
    }
}
