/*
 * Wi-Fi entry view for smart config: fills SSID and password, lists networks as BLWifiInfo and
 * supplies a Context. It reports a Wi-Fi connection's failure by SSID or its completion.
 */
package cn.com.broadlink.unify.app.product.view;

import android.content.Context;

import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;

import java.util.List;

public interface IDeviceSmartConfigWifiInfoView extends IProgressDialogMvpView {

    void connectWiFiFail(String ssid);

    void connectWiFiCompleted(BLWifiInfo wifiInfo);

    Context getContext();

    void updateWifiList(List<BLWifiInfo> devInfoList);

    void updateSSID(String ssid);

    void updatePwd(String pwd);
}
