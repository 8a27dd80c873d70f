/*
 * Callbacks for the device info screen: the firmware version result, the IR version with its match
 * tree, and the service IP with push text.
 */
package cn.com.broadlink.unify.app.device.view;

import cn.com.broadlink.sdk.result.controller.BLFirmwareVersionResult;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface IDeviceInfoMvpView extends IBaseMvpView {

    void loadFwVersionResult(BLFirmwareVersionResult result);

    void deviceIRVersionInfo(String irVersion, String matchTree);

    void deviceServiceIp(String ip, String pushTxt);
}
