/*
 * Outcomes of logging in with a third-party account: an error result, no account for the given
 * login type, or a move to the main screen or to family creation.
 */
package cn.com.broadlink.unify.app.account.view;

import cn.com.broadlink.base.BLLoginResult;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface IThirdAccountLoginView extends IBaseMvpView {

    void thirdLoginError(BLLoginResult result);

    void thirdLoginAccountNoExist(String loginType);

    void toMainActivity();

    void toCreateFamilyActivity();
}
