/*
 * Verify-code view that adds an error message and an already-existing account.
 */
package cn.com.broadlink.unify.app.account.view;

public interface IAccountSignUpVerifyCodeVIew extends IAccountVerifyCodeView {

    void showErrorTip(String msg);

    void accountExist();
}
