/*
 * Callbacks FindDeviceListActivity implements: a Context, list updates as Parcelables, and the
 * next button label. It has one route per device kind: Wi-Fi devices and sub-devices with product
 * info, Fastcon devices, and Fastcon sub-devices with gateway endpoints. The other routes take an
 * access point by ScanResult, an IR device and a BLE device.
 */
package cn.com.broadlink.unify.app.product.view;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.os.Parcelable;

import cn.com.broadlink.libs.ble.data.BLEDeviceInfo;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

import java.util.ArrayList;
import java.util.List;

public interface IFindDeviceListMvpView extends IBaseMvpView {

    Context getContext();

    void notifyProductDataChanged(ArrayList<Parcelable> deviceList);

    void setNextButtonText(String text);

    void toAddWiFiDeviceActivity(BLDNADevice device, BLProductInfo productInfo);

    void toAddSubDeviceActivity(BLDNADevice device, BLProductInfo productInfo);

    /**
     * FindDeviceListActivity copies gatewayList into an ArrayList before putting it into the
     * intent.
     */
    void toAddFastconSubDeviceActivity(BLDNADevice device, BLProductInfo productInfo, List<BLEndpointInfo> gatewayList);

    void toAddFastconDeviceActivity(BLDNADevice device, BLProductInfo productInfo);

    void toAPConnectActivity(ScanResult scanResult);

    void toIRDeviceActivity(IRDeviceInfo deviceInfo);

    void toBLEDeviceActivity(BLEDeviceInfo deviceInfo);
}
