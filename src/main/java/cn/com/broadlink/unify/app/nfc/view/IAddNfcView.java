/*
 * NFC add view: a dialog toggle, network or invalid-code errors with a message, and opening
 * product info by pid, sub-device id and SN.
 */
package cn.com.broadlink.unify.app.nfc.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface IAddNfcView extends IBaseMvpView {

    void showDialog(boolean show);

    void errorNetwork(String msg);

    void go2ProductInfoPage(String pid, String subDeviceId, String snCode);

    void invalidQrCode(String msg);
}
