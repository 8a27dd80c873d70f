/*
 * Dagger members injector that fills BaseModuleApplication's two injector fields. injectMembers
 * takes one instance from each provider and assigns it through the static helpers.
 * DaggerBaseAppComponent calls those helpers directly with injectors it builds itself.
 */
package cn.com.broadlink.unify.libs.ui;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class BaseModuleApplication_MembersInjector implements MembersInjector {
    /**
     * Each provider is queried on every injectMembers call rather than once at construction.
     */
    private final Provider mActivityAndroidInjectorProvider;
    private final Provider mFragmentSupportInjectorProvider;

    public BaseModuleApplication_MembersInjector(Provider mActivityAndroidInjectorProvider, Provider mFragmentSupportInjectorProvider) {
        this.mActivityAndroidInjectorProvider = mActivityAndroidInjectorProvider;
        this.mFragmentSupportInjectorProvider = mFragmentSupportInjectorProvider;
    }

    public static MembersInjector create(Provider mActivityAndroidInjectorProvider, Provider mFragmentSupportInjectorProvider) {
        return new BaseModuleApplication_MembersInjector(mActivityAndroidInjectorProvider, mFragmentSupportInjectorProvider);
    }

    /**
     * The helper is static, so a component can set the field without building this injector. It
     * writes the protected field directly, which the shared package allows.
     */
    public static void injectMActivityAndroidInjector(BaseModuleApplication instance, DispatchingAndroidInjector mActivityAndroidInjector) {
        instance.mActivityAndroidInjector = mActivityAndroidInjector;
    }

    public static void injectMFragmentSupportInjector(BaseModuleApplication instance, DispatchingAndroidInjector mFragmentSupportInjector) {
        instance.mFragmentSupportInjector = mFragmentSupportInjector;
    }

    /**
     * Bridge for the raw MembersInjector interface. An argument that is not a
     * BaseModuleApplication fails the cast with a ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((BaseModuleApplication) instance);
    }

    /**
     * The activity injector is assigned before the fragment injector, one provider call each.
     */
    public void injectMembers(BaseModuleApplication instance) {
        injectMActivityAndroidInjector(instance, (DispatchingAndroidInjector) mActivityAndroidInjectorProvider.get());
        injectMFragmentSupportInjector(instance, (DispatchingAndroidInjector) mFragmentSupportInjectorProvider.get());
    }
}
