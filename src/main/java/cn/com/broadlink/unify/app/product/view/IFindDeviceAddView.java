/*
 * Device add progress view: supplies a Context and hears step updates, a device list with a
 * timeout, and AP device info to edit. It also hears a Wi-Fi reconnect request with a request
 * code, success with device and product, unreleased product info, or failure.
 */
package cn.com.broadlink.unify.app.product.view;

import android.content.Context;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;

import java.util.List;

public interface IFindDeviceAddView extends IBaseMvpView {

    Context getContext();

    void tip2reconnectWifi(int requestCode);

    void updateStep(int step);

    void addFail();

    void editAPDeviceInfo(BLDNADevice device);

    void addSuccess(BLDNADevice device, BLProductInfo productInfo);

    void productInfoNotRelease();

    void deviceConfigList(List<BLDNADevice> devices, int timeOut);
}
