/*
 * Callbacks for the account info screen: user info and phone/email loading, third-party bindings,
 * email marketing status, icon changes, and an invalid login session.
 */
package cn.com.broadlink.unify.app.account.view;

import cn.com.broadlink.account.result.BLBindInfoResult;
import cn.com.broadlink.account.result.BLGetUserPhoneAndEmailResult;
import cn.com.broadlink.account.result.BLModifyUserIconResult;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;

public interface IAccountInfoView extends IProgressDialogMvpView {

    void onGetInfoError();

    void onGetUserInfoSucc();

    void loginSessionInval();

    void onGetPhoneAndEmailSucc(BLGetUserPhoneAndEmailResult result);

    void getUserThreePartyInfoResult(BLBindInfoResult result);

    void onGetEmailMarketStatus(boolean result);

    void onRevertEmailStatus(boolean currentStatus);

    void onModifyUserIconResult(BLModifyUserIconResult result);
}
