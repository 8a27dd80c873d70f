/*
 * Fills BwpFamilySelectActivity's four injected fields, implementing Dagger's MembersInjector. The
 * constructor (or create) stores one Provider per dependency. injectMembers then asks each
 * provider for an instance and assigns it through the matching static inject method, which writes
 * the activity's protected field directly. The activity triggers this via AndroidInjection.inject
 * in onCreate, before initView hands the managers to its adapter.
 */
package cn.com.broadlink.unify.app.account.activity.bwp;

import cn.com.broadlink.unify.app.main.presenter.helper.AFamilyDataLoadHelper;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BwpFamilySelectActivity_MembersInjector
        implements MembersInjector<BwpFamilySelectActivity> {
    private final Provider<BLFamilyDataManager> mFamilyDataManagerProvider;
    private final Provider<BLEndpointDataManager> mEndpointDataManagerProvider;
    private final Provider<BLRoomDataManager> mRoomDataManagerProvider;
    private final Provider<AFamilyDataLoadHelper> mAFamilyDataLoadHelperProvider;

    public BwpFamilySelectActivity_MembersInjector(
            Provider<BLFamilyDataManager> mFamilyDataManagerProvider,
            Provider<BLEndpointDataManager> mEndpointDataManagerProvider,
            Provider<BLRoomDataManager> mRoomDataManagerProvider,
            Provider<AFamilyDataLoadHelper> mAFamilyDataLoadHelperProvider) {
        this.mFamilyDataManagerProvider = mFamilyDataManagerProvider;
        this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
        this.mRoomDataManagerProvider = mRoomDataManagerProvider;
        this.mAFamilyDataLoadHelperProvider = mAFamilyDataLoadHelperProvider;
    }

    public static MembersInjector<BwpFamilySelectActivity> create(
            Provider<BLFamilyDataManager> mFamilyDataManagerProvider,
            Provider<BLEndpointDataManager> mEndpointDataManagerProvider,
            Provider<BLRoomDataManager> mRoomDataManagerProvider,
            Provider<AFamilyDataLoadHelper> mAFamilyDataLoadHelperProvider) {
        return new BwpFamilySelectActivity_MembersInjector(mFamilyDataManagerProvider, mEndpointDataManagerProvider, mRoomDataManagerProvider, mAFamilyDataLoadHelperProvider);
    }

    /**
     * Each call takes a fresh get() from every provider, so whether instances are shared depends
     * on how those providers are scoped. The assignment order has no dependencies between the
     * fields.
     */
    @Override
    public void injectMembers(BwpFamilySelectActivity instance) {
        injectMFamilyDataManager(instance, mFamilyDataManagerProvider.get());
        injectMEndpointDataManager(instance, mEndpointDataManagerProvider.get());
        injectMRoomDataManager(instance, mRoomDataManagerProvider.get());
        injectMAFamilyDataLoadHelper(instance, mAFamilyDataLoadHelperProvider.get());
    }

    /**
     * These static setters let a single field be assigned on its own, without building the whole
     * injector.
     */
    public static void injectMFamilyDataManager(BwpFamilySelectActivity instance,
                                                BLFamilyDataManager mFamilyDataManager) {
        instance.mFamilyDataManager = mFamilyDataManager;
    }

    public static void injectMEndpointDataManager(BwpFamilySelectActivity instance,
                                                  BLEndpointDataManager mEndpointDataManager) {
        instance.mEndpointDataManager = mEndpointDataManager;
    }

    public static void injectMRoomDataManager(BwpFamilySelectActivity instance,
                                              BLRoomDataManager mRoomDataManager) {
        instance.mRoomDataManager = mRoomDataManager;
    }

    public static void injectMAFamilyDataLoadHelper(BwpFamilySelectActivity instance,
                                                    AFamilyDataLoadHelper mAFamilyDataLoadHelper) {
        instance.mAFamilyDataLoadHelper = mAFamilyDataLoadHelper;
    }
}
