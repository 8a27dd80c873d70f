/*
 * Callbacks for checking and upgrading device firmware: upgrade progress, an offline device, the
 * start of a check, its outcome, the start and result of an upgrade, and the result of a profile
 * update.
 */
package cn.com.broadlink.unify.app.device.view;

import cn.com.broadlink.sdk.result.controller.BLFirmwareVersionResult;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLFwVersionInfo;

import java.util.List;

public interface IDeviceFirmvareView extends IBaseMvpView {

    void onStartUpdateFwProgress(int progress);

    void onDeviceOffline();

    void onStartCheckFwVersion();

    /**
     * Besides a boolean flag, carries the device's version query result, one version entry and the
     * list of supported versions.
     */
    void onCheckFwVersionResult(boolean result, BLFirmwareVersionResult blFirmwareVersionResult, BLFwVersionInfo blFwVersionInfo, List<BLFwVersionInfo> supportVersionList);

    void onStartUpdateFw(boolean update);

    void oUpdateFwResult(boolean result, BLFwVersionInfo blFwVersionInfo);

    void oUpdateProfileResult(boolean result, String profileVersion);
}
