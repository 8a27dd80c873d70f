/*
 * Sub-device config view covering two phases, scanning and adding. Each phase has a start callback
 * and a timeout that carries isFromInterface, and success brings the product info and SDK device.
 */
package cn.com.broadlink.unify.app.product.view;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;

public interface ICommonSubDeviceConfigMvpView extends IBaseMvpView {

    void onStartScanSubDevice();

    void onScanSubDeviceTimeOut(boolean isFromInterface);

    void onStartAddSubDevice();

    void onAddSubDeviceSuccess(BLProductInfo productInfo, BLDNADevice device);

    void onAddSubDeviceTimeout(boolean isFromInterface);
}
