/*
 * Fills the two presenter fields of AccountInfoActivity from providers, taking one new get() per
 * field on each injectMembers call. AccountInfoActivity's onCreate depends on this happening
 * before it attaches the presenters.
 */
package cn.com.broadlink.unify.app.account.activity;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.account.presenter.AccountInfoPresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountLogoutPresenter;
import javax.inject.Provider;

public final class AccountInfoActivity_MembersInjector implements MembersInjector {
  private final Provider mAccountInfoPresenterProvider;
  private final Provider mAccountLogoutPresenterProvider;

  public AccountInfoActivity_MembersInjector(
      Provider mAccountInfoPresenterProvider,
      Provider mAccountLogoutPresenterProvider) {
    this.mAccountInfoPresenterProvider = mAccountInfoPresenterProvider;
    this.mAccountLogoutPresenterProvider = mAccountLogoutPresenterProvider;
  }

  public static MembersInjector create(
      Provider mAccountInfoPresenterProvider,
      Provider mAccountLogoutPresenterProvider) {
    return new AccountInfoActivity_MembersInjector(mAccountInfoPresenterProvider, mAccountLogoutPresenterProvider);
  }

  /**
   * The untyped overload casts and delegates, so passing any other type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((AccountInfoActivity) instance);
  }

  public void injectMembers(AccountInfoActivity instance) {
    // The info presenter is set first, then the logout presenter; each provider result is cast to
    // its presenter type.
    injectMAccountInfoPresenter(instance, (AccountInfoPresenter) mAccountInfoPresenterProvider.get());
    injectMAccountLogoutPresenter(instance, (AccountLogoutPresenter) mAccountLogoutPresenterProvider.get());
  }

  /**
   * The static setters write the protected fields directly, which works only because both classes
   * share a package.
   */
  public static void injectMAccountInfoPresenter(AccountInfoActivity instance,
      AccountInfoPresenter mAccountInfoPresenter) {
    instance.mAccountInfoPresenter = mAccountInfoPresenter;
  }

  public static void injectMAccountLogoutPresenter(AccountInfoActivity instance,
      AccountLogoutPresenter mAccountLogoutPresenter) {
    instance.mAccountLogoutPresenter = mAccountLogoutPresenter;
  }
}
