/*
 * Sets AccountLoginFragment's endpoint-manager and presenter fields from two Providers, calling
 * get() on each provider for every injectMembers call. It writes the fields directly, so those
 * fields cannot be private. Because the Provider types are raw, each value is cast, and each
 * provider must yield the type of its field.
 */
package cn.com.broadlink.unify.app.account.fragment;

import cn.com.broadlink.unify.app.account.presenter.AccountLoginPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountLoginFragment_MembersInjector implements MembersInjector {
  private final Provider mEndpointDataManagerProvider;

  private final Provider mAccountLoginPresenterProvider;

  /**
   * The argument order is endpoint manager first, then presenter, matching create.
   */
  public AccountLoginFragment_MembersInjector(
      Provider mEndpointDataManagerProvider,
      Provider mAccountLoginPresenterProvider) {
    this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
    this.mAccountLoginPresenterProvider = mAccountLoginPresenterProvider;
  }

  public static MembersInjector create(
      Provider mEndpointDataManagerProvider,
      Provider mAccountLoginPresenterProvider) {
    return new AccountLoginFragment_MembersInjector(mEndpointDataManagerProvider, mAccountLoginPresenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The untyped MembersInjector entry casts and forwards to the typed overload, so passing
    // anything other than an AccountLoginFragment throws ClassCastException.
    injectMembers((AccountLoginFragment) instance);
  }

  public void injectMembers(AccountLoginFragment instance) {
    // The endpoint manager is set before the presenter; each setter only assigns its own field.
    injectMEndpointDataManager(instance, (BLEndpointDataManager) mEndpointDataManagerProvider.get());
    injectMAccountLoginPresenter(instance, (AccountLoginPresenter) mAccountLoginPresenterProvider.get());
  }

  public static void injectMEndpointDataManager(AccountLoginFragment instance,
      BLEndpointDataManager mEndpointDataManager) {
    instance.mEndpointDataManager = mEndpointDataManager;
  }

  public static void injectMAccountLoginPresenter(AccountLoginFragment instance,
      AccountLoginPresenter mAccountLoginPresenter) {
    instance.mAccountLoginPresenter = mAccountLoginPresenter;
  }
}
