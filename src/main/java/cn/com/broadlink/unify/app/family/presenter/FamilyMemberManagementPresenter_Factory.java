/*
 * A javax.inject Provider whose get builds a new FamilyMemberManagementPresenter on every call,
 * casting the raw values from its two providers to the family data manager and the account
 * service. create wraps the providers, and newFamilyMemberManagementPresenter builds a presenter
 * from ready instances.
 */
package cn.com.broadlink.unify.app.family.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;

public final class FamilyMemberManagementPresenter_Factory implements Provider {
    private final Provider familyDataManagerProvider;

    private final Provider serviceProvider;

    public FamilyMemberManagementPresenter_Factory(Provider familyDataManagerProvider, Provider serviceProvider) {
        this.familyDataManagerProvider = familyDataManagerProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public FamilyMemberManagementPresenter get() {
        // Both providers are asked again on each call; whether the dependencies are shared depends
        // on what those providers return.
        return new FamilyMemberManagementPresenter((BLFamilyDataManager) familyDataManagerProvider.get(),
                (BLAccountService) serviceProvider.get());
    }

    public static FamilyMemberManagementPresenter_Factory create(Provider familyDataManagerProvider, Provider serviceProvider) {
        return new FamilyMemberManagementPresenter_Factory(familyDataManagerProvider, serviceProvider);
    }

    public static FamilyMemberManagementPresenter newFamilyMemberManagementPresenter(
            BLFamilyDataManager familyDataManager, BLAccountService accountService) {
        return new FamilyMemberManagementPresenter(familyDataManager, accountService);
    }
}
