package cn.com.broadlink.unify.app.account.fragment;

import cn.com.broadlink.unify.app.account.presenter.AccountLoginPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

/**
 * Assigns the fragment's injected fields from the two providers.
 */
public final class AccountLoginFragment_MembersInjector implements X3.a_2 {
  private final b4.a_2 mEndpointDataManagerProvider;

  private final b4.a_2 mAccountLoginPresenterProvider;

  public AccountLoginFragment_MembersInjector(
      b4.a_2 mEndpointDataManagerProvider,
      b4.a_2 mAccountLoginPresenterProvider) {
    this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
    this.mAccountLoginPresenterProvider = mAccountLoginPresenterProvider;
  }

  public static X3.a_2 create(
      b4.a_2 mEndpointDataManagerProvider,
      b4.a_2 mAccountLoginPresenterProvider) {
    return new AccountLoginFragment_MembersInjector(mEndpointDataManagerProvider, mAccountLoginPresenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((AccountLoginFragment) instance);
  }

  /**
   * Each provider's get() result is cast to the field type. A mismatched provider fails here with
   * a ClassCastException.
   */
  public void injectMembers(AccountLoginFragment instance) {
    injectMEndpointDataManager(instance, (BLEndpointDataManager) mEndpointDataManagerProvider.get());
    injectMAccountLoginPresenter(instance, (AccountLoginPresenter) mAccountLoginPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mEndpointDataManager and mAccountLoginPresenter must stay
   * non-private and visible from this package.
   */
  public static void injectMEndpointDataManager(AccountLoginFragment instance,
      BLEndpointDataManager mEndpointDataManager) {
    instance.mEndpointDataManager = mEndpointDataManager;
  }

  public static void injectMAccountLoginPresenter(AccountLoginFragment instance,
      AccountLoginPresenter mAccountLoginPresenter) {
    instance.mAccountLoginPresenter = mAccountLoginPresenter;
  }
}
