/*
 * Fills the three presenter fields of BindThirdAccountActivity through Dagger's MembersInjector
 * contract. The three providers are kept from construction or from the static create factory. Each
 * injectMembers call asks every provider for an instance and assigns it through the static
 * setters. Those setters write the activity's protected fields directly, so this class must stay
 * in the activity's package.
 */
package cn.com.broadlink.unify.app.account.activity;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.account.presenter.AccountLogoutPresenter;
import cn.com.broadlink.unify.app.account.presenter.BindThirdAccountPresenter;
import cn.com.broadlink.unify.app.account.presenter.ThirdAccountAuthPresenter;
import javax.inject.Provider;

/**
 * The providers are held untyped, so each value is cast to its presenter type when injected.
 */
public final class BindThirdAccountActivity_MembersInjector implements MembersInjector {
  private final Provider mBindThirdAccountPresenterProvider;

  private final Provider mThirdAccountAuthPresenterProvider;

  private final Provider mAccountLogoutPresenterProvider;

  public BindThirdAccountActivity_MembersInjector(
      Provider mBindThirdAccountPresenterProvider,
      Provider mThirdAccountAuthPresenterProvider,
      Provider mAccountLogoutPresenterProvider) {
    this.mBindThirdAccountPresenterProvider = mBindThirdAccountPresenterProvider;
    this.mThirdAccountAuthPresenterProvider = mThirdAccountAuthPresenterProvider;
    this.mAccountLogoutPresenterProvider = mAccountLogoutPresenterProvider;
  }

  public static MembersInjector create(
      Provider mBindThirdAccountPresenterProvider,
      Provider mThirdAccountAuthPresenterProvider,
      Provider mAccountLogoutPresenterProvider) {
    return new BindThirdAccountActivity_MembersInjector(mBindThirdAccountPresenterProvider, mThirdAccountAuthPresenterProvider, mAccountLogoutPresenterProvider);
  }

  /**
   * Entry point for the untyped interface. The cast throws ClassCastException for any other
   * instance type.
   */
  public void injectMembers(Object instance) {
    injectMembers((BindThirdAccountActivity) instance);
  }

  /**
   * Fields are filled in this order: bind, auth, then logout presenter. Each provider's get() is
   * called once per injection.
   */
  public void injectMembers(BindThirdAccountActivity instance) {
    injectMBindThirdAccountPresenter(instance, (BindThirdAccountPresenter) mBindThirdAccountPresenterProvider.get());
    injectMThirdAccountAuthPresenter(instance, (ThirdAccountAuthPresenter) mThirdAccountAuthPresenterProvider.get());
    injectMAccountLogoutPresenter(instance, (AccountLogoutPresenter) mAccountLogoutPresenterProvider.get());
  }

  /**
   * A plain field assignment that the per-instance injection uses. It can also set a single field
   * on its own.
   */
  public static void injectMBindThirdAccountPresenter(BindThirdAccountActivity instance,
      BindThirdAccountPresenter mBindThirdAccountPresenter) {
    instance.mBindThirdAccountPresenter = mBindThirdAccountPresenter;
  }

  public static void injectMThirdAccountAuthPresenter(BindThirdAccountActivity instance,
      ThirdAccountAuthPresenter mThirdAccountAuthPresenter) {
    instance.mThirdAccountAuthPresenter = mThirdAccountAuthPresenter;
  }

  public static void injectMAccountLogoutPresenter(BindThirdAccountActivity instance,
      AccountLogoutPresenter mAccountLogoutPresenter) {
    instance.mAccountLogoutPresenter = mAccountLogoutPresenter;
  }
}
