/*
 * Assigns the presenter into an AccountBoundEmailActivity by writing the field directly, which is
 * why that field is not private.
 */
package cn.com.broadlink.unify.app.account.activity;

import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;

public final class AccountBoundEmailActivity_MembersInjector {
  public static void injectMAccountSendVerifyCodePresenter(AccountBoundEmailActivity instance, AccountSendVerifyCodePresenter mAccountSendVerifyCodePresenter) {
    instance.mAccountSendVerifyCodePresenter = mAccountSendVerifyCodePresenter;
  }
}
