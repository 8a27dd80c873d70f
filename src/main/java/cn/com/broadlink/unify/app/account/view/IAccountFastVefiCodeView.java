/*
 * Callbacks reporting a fast login's outcome; only the failure carries the BLLoginResult.
 */
package cn.com.broadlink.unify.app.account.view;

import cn.com.broadlink.base.BLLoginResult;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface IAccountFastVefiCodeView extends IBaseMvpView {

    void fastLoginError(BLLoginResult result);

    void fastLoginSuccess();
}
