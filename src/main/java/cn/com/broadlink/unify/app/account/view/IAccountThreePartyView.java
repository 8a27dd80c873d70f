/*
 * Callbacks for the third-party accounts screen, with separate bind and unbind success calls for
 * Google, Apple and WeChat.
 */
package cn.com.broadlink.unify.app.account.view;

import cn.com.broadlink.account.result.BLBindInfoResult;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;

public interface IAccountThreePartyView extends IProgressDialogMvpView {

    void onGoogleBindSuccess(BLBindInfoResult result);

    void onAppleBindSuccess(BLBindInfoResult result);

    void onWeChatBindSuccess(BLBindInfoResult result);

    void onGoogleUnbindSuccess();

    void onAppleUnbindSuccess();

    void onWeChatUnbindSuccess();
}
