/*
 * A Dagger members injector that fills the presenter field of DestroyAccountVerifyCodeActivity. It
 * holds one Provider and queries it on each injectMembers call. The untyped overload casts its
 * argument and delegates to the typed one, which writes the field through the static
 * injectMAccountSendVerifyCodePresenter.
 */
package cn.com.broadlink.unify.app.account.activity;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;
import javax.inject.Provider;

public final class DestroyAccountVerifyCodeActivity_MembersInjector implements MembersInjector {
  private final Provider mAccountSendVerifyCodePresenterProvider;

  public DestroyAccountVerifyCodeActivity_MembersInjector(
      Provider mAccountSendVerifyCodePresenterProvider) {
    this.mAccountSendVerifyCodePresenterProvider = mAccountSendVerifyCodePresenterProvider;
  }

  public static MembersInjector create(
      Provider mAccountSendVerifyCodePresenterProvider) {
    return new DestroyAccountVerifyCodeActivity_MembersInjector(mAccountSendVerifyCodePresenterProvider);}

  public void injectMembers(Object instance) {
    injectMembers((DestroyAccountVerifyCodeActivity) instance);
  }

  /**
   * Calls get() on every injection, so whether activities share one presenter depends on how the
   * Provider is bound.
   */
  public void injectMembers(DestroyAccountVerifyCodeActivity instance) {
    injectMAccountSendVerifyCodePresenter(instance,
        (AccountSendVerifyCodePresenter) mAccountSendVerifyCodePresenterProvider.get());
  }

  public static void injectMAccountSendVerifyCodePresenter(
      DestroyAccountVerifyCodeActivity instance,
      AccountSendVerifyCodePresenter mAccountSendVerifyCodePresenter) {
    instance.mAccountSendVerifyCodePresenter = mAccountSendVerifyCodePresenter;
  }
}
