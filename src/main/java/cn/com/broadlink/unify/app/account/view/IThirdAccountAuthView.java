/*
 * Callbacks for a third-party sign-in: type, token and id on success, or a failed Google token.
 */
package cn.com.broadlink.unify.app.account.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface IThirdAccountAuthView extends IBaseMvpView {

    void getTokenAndId(String thirdType, String token, String id);

    void getGoogleTokenFailed();
}
