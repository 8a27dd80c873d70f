/*
 * View of a QR-code activation: it gets an error message for a rejected code, or the app URL on
 * success.
 */
package cn.com.broadlink.unify.app.main.view;

import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;

public interface IAppActivateView extends IProgressDialogMvpView {

    void invalidQrCode(String msg);

    void activateSuccess(String appUrl);
}
