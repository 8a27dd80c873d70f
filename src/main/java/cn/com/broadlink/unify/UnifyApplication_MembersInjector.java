/*
 * Sets the two dispatching Android injectors on a UnifyApplication. The constructor or create
 * stores their providers, and each injectMembers call gets one value from each provider and sets
 * it through BaseModuleApplication_MembersInjector.
 */
package cn.com.broadlink.unify;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import cn.com.broadlink.unify.libs.ui.BaseModuleApplication_MembersInjector;
import javax.inject.Provider;

public final class UnifyApplication_MembersInjector implements MembersInjector {
  private final Provider mActivityAndroidInjectorProvider;

  private final Provider mFragmentSupportInjectorProvider;

  public UnifyApplication_MembersInjector(
      Provider mActivityAndroidInjectorProvider,
      Provider mFragmentSupportInjectorProvider) {
    this.mActivityAndroidInjectorProvider = mActivityAndroidInjectorProvider;
    this.mFragmentSupportInjectorProvider = mFragmentSupportInjectorProvider;
  }

  public static MembersInjector create(
      Provider mActivityAndroidInjectorProvider,
      Provider mFragmentSupportInjectorProvider) {
    return new UnifyApplication_MembersInjector(mActivityAndroidInjectorProvider, mFragmentSupportInjectorProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The untyped overload casts to UnifyApplication, so an instance of any other type throws
    // ClassCastException.
    injectMembers((UnifyApplication) instance);
  }

  public void injectMembers(UnifyApplication instance) {
    // The providers are read on every call, so whether instances are shared depends on how the
    // providers are scoped.
    BaseModuleApplication_MembersInjector.injectMActivityAndroidInjector(instance, (DispatchingAndroidInjector) mActivityAndroidInjectorProvider.get());
    BaseModuleApplication_MembersInjector.injectMFragmentSupportInjector(instance, (DispatchingAndroidInjector) mFragmentSupportInjectorProvider.get());
  }
}
