/*
 * Creates FamilyJoinInfoPresenter instances from two untyped providers. get() casts the account
 * service and family data manager supplied by the providers and builds a new presenter on every
 * call. create stores the providers, and newFamilyJoinInfoPresenter constructs a presenter from
 * dependencies already in hand.
 */
package cn.com.broadlink.unify.app.family.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;

public final class FamilyJoinInfoPresenter_Factory implements Provider {
    private final Provider serviceProvider;

    private final Provider familyDataManagerProvider;

    public FamilyJoinInfoPresenter_Factory(
            Provider serviceProvider,
            Provider familyDataManagerProvider) {
        this.serviceProvider = serviceProvider;
        this.familyDataManagerProvider = familyDataManagerProvider;
    }

    @Override
    public FamilyJoinInfoPresenter get() {
        // Provider order matters: the first must yield a BLAccountService and the second a
        // BLFamilyDataManager, or the casts throw ClassCastException.
        return newFamilyJoinInfoPresenter((BLAccountService) serviceProvider.get(),
                (BLFamilyDataManager) familyDataManagerProvider.get());
    }

    public static FamilyJoinInfoPresenter_Factory create(
            Provider serviceProvider,
            Provider familyDataManagerProvider) {
        return new FamilyJoinInfoPresenter_Factory(serviceProvider, familyDataManagerProvider);
    }

    public static FamilyJoinInfoPresenter newFamilyJoinInfoPresenter(
            BLAccountService service, BLFamilyDataManager familyDataManager) {
        return new FamilyJoinInfoPresenter(service, familyDataManager);
    }
}
