/*
 * Callbacks for the device attribute screen with a progress dialog: icon changed, lock toggled
 * with its new state, the endpoint deletion result, and an available profile update with a version
 * string and the server's version entry.
 */
package cn.com.broadlink.unify.app.device.view;

import cn.com.broadlink.sdk.result.controller.BLFirmwareVersionOnServerResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;

public interface IDeviceAttrMvpView extends IProgressDialogMvpView {

    void onModifyIconSuccess();

    void onLockCompeted(boolean isOn);

    void onDeleteEndpointResult(BaseResult result);

    void supportProfileUpdate(String urtVersion, BLFirmwareVersionOnServerResult.ServerVersionBean profileServiceVersion);
}
