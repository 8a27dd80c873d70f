/*
 * Loading view told an SSID's connection result, or told to continue scanning and connecting.
 */
package cn.com.broadlink.unify.app.product.view;

import cn.com.broadlink.unify.base.mvp.IBaseLoadingMvpView;

public interface IDeviceWifiConfigView extends IBaseLoadingMvpView {

    void onConnectedResult(String wifiSSID, boolean connected);

    void continueScanConnect();
}
