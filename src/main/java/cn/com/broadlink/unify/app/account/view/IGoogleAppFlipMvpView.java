/*
 * Callbacks for an app-flip authorization screen with a progress dialog: the auth-code result, an
 * invalid session, bad parameters, the user's phone and email text, or a move to login.
 */
package cn.com.broadlink.unify.app.account.view;

import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;
import cn.com.broadlink.unify.libs.data_logic.account.data.ResultGetAuthCode;

public interface IGoogleAppFlipMvpView extends IProgressDialogMvpView {

    void toLoginActivity();

    void authSuccess(ResultGetAuthCode result);

    void sessionInvalid();

    void onGetPhoneAndEmailSucc(String userInfo);

    void paramsError();
}
