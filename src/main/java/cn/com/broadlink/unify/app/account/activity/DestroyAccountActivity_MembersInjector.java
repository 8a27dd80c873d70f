/*
 * Assigns the three injected fields of DestroyAccountActivity from Dagger Providers. injectMembers
 * calls get() on each provider once per activity instance, in the order presenter, family data
 * manager, account service. It writes each result through the matching static setter. The
 * Providers are raw types, so each value is cast to the field's type when assigned.
 */
package cn.com.broadlink.unify.app.account.activity;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.account.presenter.DestoryAccountPresenter;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import javax.inject.Provider;

public final class DestroyAccountActivity_MembersInjector implements MembersInjector {
    private final Provider mDestoryAccountPresenterProvider;

    private final Provider mFamilyDataManagerProvider;

    private final Provider mIAccountServiceProvider;

    public DestroyAccountActivity_MembersInjector(
            Provider mDestoryAccountPresenterProvider,
            Provider mFamilyDataManagerProvider,
            Provider mIAccountServiceProvider) {
        this.mDestoryAccountPresenterProvider = mDestoryAccountPresenterProvider;
        this.mFamilyDataManagerProvider = mFamilyDataManagerProvider;
        this.mIAccountServiceProvider = mIAccountServiceProvider;
    }

    /**
     * Factory equivalent to the constructor, taking the providers in the same order.
     */
    public static MembersInjector create(
            Provider mDestoryAccountPresenterProvider,
            Provider mFamilyDataManagerProvider,
            Provider mIAccountServiceProvider) {
        return new DestroyAccountActivity_MembersInjector(mDestoryAccountPresenterProvider, mFamilyDataManagerProvider, mIAccountServiceProvider);
    }

    /**
     * Untyped entry point from the MembersInjector interface; an instance that is not a
     * DestroyAccountActivity fails the cast with a ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((DestroyAccountActivity) instance);
    }

    public void injectMembers(DestroyAccountActivity instance) {
        injectMDestoryAccountPresenter(instance, (DestoryAccountPresenter) mDestoryAccountPresenterProvider.get());
        injectMFamilyDataManager(instance, (BLFamilyDataManager) mFamilyDataManagerProvider.get());
        injectMIAccountService(instance, (BLAccountService) mIAccountServiceProvider.get());
    }

    /**
     * The static setters write the fields directly, which works because those fields are
     * non-private and in the same package.
     */
    public static void injectMDestoryAccountPresenter(DestroyAccountActivity instance,
            DestoryAccountPresenter mDestoryAccountPresenter) {
        instance.mDestoryAccountPresenter = mDestoryAccountPresenter;
    }

    public static void injectMFamilyDataManager(DestroyAccountActivity instance,
            BLFamilyDataManager mFamilyDataManager) {
        instance.mFamilyDataManager = mFamilyDataManager;
    }

    public static void injectMIAccountService(DestroyAccountActivity instance,
            BLAccountService mIAccountService) {
        instance.mIAccountService = mIAccountService;
    }
}
