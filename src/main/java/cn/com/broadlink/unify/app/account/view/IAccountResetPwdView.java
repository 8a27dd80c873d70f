/*
 * Verify-code view that can also report that no account exists.
 */
package cn.com.broadlink.unify.app.account.view;

public interface IAccountResetPwdView extends IAccountVerifyCodeView {

    void noAccountExists();
}
