/*
 * Writes the injected presenter straight into the fragment's protected field; this must happen
 * before onViewCreated calls attachView on it.
 */
package cn.com.broadlink.unify.app.account.fragment;

import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;

public final class BroadlinkEmailLoginFragment_MembersInjector {
  public static void injectMAccountSendVerifyCodePresenter(BroadlinkEmailLoginFragment instance, AccountSendVerifyCodePresenter mAccountSendVerifyCodePresenter) {
    instance.mAccountSendVerifyCodePresenter = mAccountSendVerifyCodePresenter;
  }
}
