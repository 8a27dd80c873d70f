/*
 * QR code screen: a refresh starts, then the code string arrives.
 */
package cn.com.broadlink.unify.app.device.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface IDeviceQrCodeView extends IBaseMvpView {

    void onStartRefreshQrCode();

    void createQrCodeSuccess(String qrStr);
}
