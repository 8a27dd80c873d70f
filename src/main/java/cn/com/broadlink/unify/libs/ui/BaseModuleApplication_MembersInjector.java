package cn.com.broadlink.unify.libs.ui;

import X3.a_2;

import Y3.d_2;

/**
 * Fills the two injector fields of BaseModuleApplication from the providers given at construction.
 */
public final class BaseModuleApplication_MembersInjector implements a_2 {
    private final b4.a_2 mActivityAndroidInjectorProvider;
    private final b4.a_2 mFragmentSupportInjectorProvider;

    public BaseModuleApplication_MembersInjector(b4.a_2 mActivityAndroidInjectorProvider, b4.a_2 mFragmentSupportInjectorProvider) {
        this.mActivityAndroidInjectorProvider = mActivityAndroidInjectorProvider;
        this.mFragmentSupportInjectorProvider = mFragmentSupportInjectorProvider;
    }

    public static a_2 create(b4.a_2 mActivityAndroidInjectorProvider, b4.a_2 mFragmentSupportInjectorProvider) {
        return new BaseModuleApplication_MembersInjector(mActivityAndroidInjectorProvider, mFragmentSupportInjectorProvider);
    }

    public static void injectMActivityAndroidInjector(BaseModuleApplication instance, d_2 mActivityAndroidInjector) {
        instance.mActivityAndroidInjector = mActivityAndroidInjector;
    }

    public static void injectMFragmentSupportInjector(BaseModuleApplication instance, d_2 mFragmentSupportInjector) {
        instance.mFragmentSupportInjector = mFragmentSupportInjector;
    }

    /**
     * Casts its argument, so anything that is not a BaseModuleApplication throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((BaseModuleApplication) instance);
    }

    /**
     * Takes a fresh value from each provider on every call. The activity field is set before the
     * fragment field.
     */
    public void injectMembers(BaseModuleApplication instance) {
        injectMActivityAndroidInjector(instance, (d_2) mActivityAndroidInjectorProvider.get());
        injectMFragmentSupportInjector(instance, (d_2) mFragmentSupportInjectorProvider.get());
    }
}
