package cn.com.broadlink.unify;

import X3.a_2;

import Y3.d_2;

import cn.com.broadlink.unify.libs.ui.BaseModuleApplication_MembersInjector;

/**
 * Sets two base-application fields from the stored providers. get() is called again on every
 * injectMembers call.
 */
public final class UnifyApplication_MembersInjector implements a_2 {
  private final b4.a_2 mActivityAndroidInjectorProvider;

  private final b4.a_2 mFragmentSupportInjectorProvider;

  public UnifyApplication_MembersInjector(
      b4.a_2 mActivityAndroidInjectorProvider,
      b4.a_2 mFragmentSupportInjectorProvider) {
    this.mActivityAndroidInjectorProvider = mActivityAndroidInjectorProvider;
    this.mFragmentSupportInjectorProvider = mFragmentSupportInjectorProvider;
  }

  public static a_2 create(
      b4.a_2 mActivityAndroidInjectorProvider,
      b4.a_2 mFragmentSupportInjectorProvider) {
    return new UnifyApplication_MembersInjector(mActivityAndroidInjectorProvider, mFragmentSupportInjectorProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // A cast is used here, so an instance that is not a UnifyApplication throws
    // ClassCastException.
    injectMembers((UnifyApplication) instance);
  }

  public void injectMembers(UnifyApplication instance) {
    BaseModuleApplication_MembersInjector.injectMActivityAndroidInjector(instance, (d_2) mActivityAndroidInjectorProvider.get());
    BaseModuleApplication_MembersInjector.injectMFragmentSupportInjector(instance, (d_2) mFragmentSupportInjectorProvider.get());
  }
}
