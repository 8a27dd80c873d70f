package cn.com.broadlink.unify.app.account.activity;

import X3.a_2;

import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;

/**
 * Sets the presenter into the activity's protected field. That field must not become private, or
 * this class can no longer assign it.
 */
public final class DestroyAccountVerifyCodeActivity_MembersInjector implements a_2 {
  private final b4.a_2 mAccountSendVerifyCodePresenterProvider;

  public DestroyAccountVerifyCodeActivity_MembersInjector(
      b4.a_2 mAccountSendVerifyCodePresenterProvider) {
    this.mAccountSendVerifyCodePresenterProvider = mAccountSendVerifyCodePresenterProvider;
  }

  public static a_2 create(
      b4.a_2 mAccountSendVerifyCodePresenterProvider) {
    return new DestroyAccountVerifyCodeActivity_MembersInjector(mAccountSendVerifyCodePresenterProvider);}

  /**
   * Untyped entry point: any other object type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((DestroyAccountVerifyCodeActivity) instance);
  }

  /**
   * The presenter is taken from the provider at injection time, not when this injector is built.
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
