/*
 * AP config probe view: found devices, probe timeout or failure, the config send result, and a
 * home Wi-Fi SSID with its password.
 */
package cn.com.broadlink.unify.app.product.view;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;

import java.util.ArrayList;

public interface IApConfigProbeDeviceMvpView extends IProbeDeviceMvpView {

    void onProbe(ArrayList<BLDNADevice> arrayList);

    void onProbeTimeOut();

    void onProbeFail();

    void sendConfigInfoResult(boolean isSuccess);

    void onConnectFamilyWiFi(String ssid, String password);
}
