/*
 * Adds success of the code check and an error message to the verify-code view callbacks.
 */
package cn.com.broadlink.unify.app.account.view;

public interface IDestroyAccountVerifyCodeView extends IAccountVerifyCodeView {

    void checkVodeSucc();

    void showErrorTip(String msg);
}
