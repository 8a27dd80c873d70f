/*
 * Callbacks for binding a new phone or email, reporting success or failure with the server result.
 */
package cn.com.broadlink.unify.app.account.view;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;

public interface IAccountModifyPhoneOrEmailView extends IProgressDialogMvpView {

    void onBoundSuccess(BLBaseResult result);

    void onBoundFaild(BLBaseResult result);
}
