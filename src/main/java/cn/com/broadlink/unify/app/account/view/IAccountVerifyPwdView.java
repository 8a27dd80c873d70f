/*
 * Callbacks for a password check, reporting success or failure with the server result.
 */
package cn.com.broadlink.unify.app.account.view;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;

public interface IAccountVerifyPwdView extends IProgressDialogMvpView {

    void onVerifyPwdSucc(BLBaseResult result);

    void onVerifyPwdFail(BLBaseResult result);
}
