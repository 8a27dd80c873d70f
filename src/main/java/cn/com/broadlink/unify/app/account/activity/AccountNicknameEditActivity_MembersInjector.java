/*
 * Supplies AccountNicknameEditActivity with its BLAccountService. It holds a provider of the
 * service, and injectMembers takes one instance from the provider and assigns it through the
 * static helper, which writes the activity's protected field directly. create is a factory that
 * only wraps the constructor.
 */
package cn.com.broadlink.unify.app.account.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;

public final class AccountNicknameEditActivity_MembersInjector implements MembersInjector<AccountNicknameEditActivity> {
  private final Provider<BLAccountService> mBLBlAccountServiceProvider;

  public AccountNicknameEditActivity_MembersInjector(
      Provider<BLAccountService> mBLBlAccountServiceProvider) {
    this.mBLBlAccountServiceProvider = mBLBlAccountServiceProvider;
  }

  public static MembersInjector<AccountNicknameEditActivity> create(
      Provider<BLAccountService> mBLBlAccountServiceProvider) {
    return new AccountNicknameEditActivity_MembersInjector(mBLBlAccountServiceProvider);
  }

  @Override
  public void injectMembers(AccountNicknameEditActivity instance) {
    // The provider is asked again on each call; whether the same instance comes back depends on
    // how the provider is scoped.
    injectMBLBlAccountService(instance, mBLBlAccountServiceProvider.get());
  }

  public static void injectMBLBlAccountService(
      AccountNicknameEditActivity instance, BLAccountService mBLBlAccountService) {
    instance.mBLBlAccountService = mBLBlAccountService;
  }
}
