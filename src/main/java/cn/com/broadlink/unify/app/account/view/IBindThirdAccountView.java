/*
 * Callbacks for third-party account binding: bind and unbind results keyed by third-party type,
 * bind-info query errors, the user's phone and email, and the next screen.
 */
package cn.com.broadlink.unify.app.account.view;

import cn.com.broadlink.account.result.BLGetUserPhoneAndEmailResult;
import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;

public interface IBindThirdAccountView extends IProgressDialogMvpView {

    void unBindAccountSuccess(String thirdType);

    void unBindAccountFail(String oldType, BLBaseResult result);

    void queryBindInfoError(BLBaseResult result);

    void bindAccountSuccess(String thirdType, String id);

    void bindAccountFail(String thirdType, BLBaseResult result);

    void onGetPhoneAndEmailSucc(BLGetUserPhoneAndEmailResult result);

    void toMainActivity();

    void toCreateFamilyActivity();
}
