package cn.com.broadlink.unify.app.account.activity;

import X3.a_2;

import cn.com.broadlink.unify.app.account.presenter.AccountLogoutPresenter;
import cn.com.broadlink.unify.app.account.presenter.BindThirdAccountPresenter;
import cn.com.broadlink.unify.app.account.presenter.ThirdAccountAuthPresenter;

/**
 * Fills the three presenter fields of BindThirdAccountActivity from their providers. The fields
 * must be set before onCreate runs, because onCreate dereferences them at once.
 */
public final class BindThirdAccountActivity_MembersInjector implements a_2 {
  private final b4.a_2 mBindThirdAccountPresenterProvider;

  private final b4.a_2 mThirdAccountAuthPresenterProvider;

  private final b4.a_2 mAccountLogoutPresenterProvider;

  public BindThirdAccountActivity_MembersInjector(
      b4.a_2 mBindThirdAccountPresenterProvider,
      b4.a_2 mThirdAccountAuthPresenterProvider,
      b4.a_2 mAccountLogoutPresenterProvider) {
    this.mBindThirdAccountPresenterProvider = mBindThirdAccountPresenterProvider;
    this.mThirdAccountAuthPresenterProvider = mThirdAccountAuthPresenterProvider;
    this.mAccountLogoutPresenterProvider = mAccountLogoutPresenterProvider;
  }

  public static a_2 create(
      b4.a_2 mBindThirdAccountPresenterProvider,
      b4.a_2 mThirdAccountAuthPresenterProvider,
      b4.a_2 mAccountLogoutPresenterProvider) {
    return new BindThirdAccountActivity_MembersInjector(mBindThirdAccountPresenterProvider, mThirdAccountAuthPresenterProvider, mAccountLogoutPresenterProvider);
  }

  /**
   * Throws ClassCastException if given anything other than a BindThirdAccountActivity.
   */
  public void injectMembers(Object instance) {
    injectMembers((BindThirdAccountActivity) instance);
  }

  /**
   * Each call invokes get() on every provider again, so whether the same presenter is reused
   * depends on the provider.
   */
  public void injectMembers(BindThirdAccountActivity instance) {
    injectMBindThirdAccountPresenter(instance, (BindThirdAccountPresenter) mBindThirdAccountPresenterProvider.get());
    injectMThirdAccountAuthPresenter(instance, (ThirdAccountAuthPresenter) mThirdAccountAuthPresenterProvider.get());
    injectMAccountLogoutPresenter(instance, (AccountLogoutPresenter) mAccountLogoutPresenterProvider.get());
  }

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
