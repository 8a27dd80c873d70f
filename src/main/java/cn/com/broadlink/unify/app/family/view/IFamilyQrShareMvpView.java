/*
 * View told when a QR code refresh starts and handed the new code string.
 */
package cn.com.broadlink.unify.app.family.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface IFamilyQrShareMvpView extends IBaseMvpView {

    void onStartRefreshQrCode();

    void createQrCodeSuccess(String qrCode);
}
