/*
 * Callbacks for a code send; BroadlinkEmailLoginFragment implements it to open code entry or show
 * the error.
 */
package cn.com.broadlink.unify.app.account.view;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;

public interface IAccountVerifyCodeView extends IProgressDialogMvpView {

    void onVCodeSendSucc(BLBaseResult result);

    void onVCodeSendFailed(BLBaseResult result);
}
