/*
 * Callbacks for password change; checkNewPasswordFormat is a query that returns whether the new
 * password format is valid, separate from the result callbacks.
 */
package cn.com.broadlink.unify.app.account.view;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;

public interface IAccountModifyPwdView extends IProgressDialogMvpView {

    boolean checkNewPasswordFormat();

    void onModifyPasswordFailed(BLBaseResult result);

    void onModifyPasswordSuccess();

    void oldPasswordError(BLBaseResult result);
}
