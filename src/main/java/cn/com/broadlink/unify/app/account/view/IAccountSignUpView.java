/*
 * Callbacks for sign-up: loading state, success with the login result, a wrong code, or failure.
 */
package cn.com.broadlink.unify.app.account.view;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.base.BLLoginResult;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface IAccountSignUpView extends IBaseMvpView {

    void showLoading();

    void onSignUpSucc(BLLoginResult result);

    void errorVerificationCode();

    void onSignUpFail(BLBaseResult result);

    void hideLoading();
}
