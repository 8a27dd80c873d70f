/*
 * Callbacks for a device page shown as H5. They cover the firmware check outcome with a version
 * entry, native title bar settings and the URL to load. The view also supplies a dialog for
 * downloading UI resources and is told when that download fails.
 */
package cn.com.broadlink.unify.app.device.view;

import cn.com.broadlink.sdk.result.controller.BLFirmwareVersionResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLFwVersionInfo;
import cn.com.broadlink.unify.libs.h5_bridge.data.NativeTitleInfo;

public interface IDeviceH5MvpView extends IBaseMvpView {

    void onCheckFwVersionResult(boolean error, BLFirmwareVersionResult result, BLFwVersionInfo fwVersionInfo);

    void navBar(NativeTitleInfo info);

    void loadH5(String url);

    BLProgressDialog downLoadResProgressDialog();

    void downLoadUIResFailed();
}
