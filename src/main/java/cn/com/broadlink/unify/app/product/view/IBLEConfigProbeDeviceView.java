/*
 * BLE config progress view with a success flag for each stage (device connected, network
 * connecting, new device query), plus the query timeout and final success with the device.
 */
package cn.com.broadlink.unify.app.product.view;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface IBLEConfigProbeDeviceView extends IBaseMvpView {

    void onDeviceConnected(boolean success);

    void onConnectingNetwork(boolean success);

    void onQueryNewDevice(boolean success);

    void onQueryNewDeviceTimeout();

    void onConfigSuccess(BLDNADevice device);
}
