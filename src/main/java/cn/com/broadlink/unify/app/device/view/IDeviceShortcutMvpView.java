/*
 * Outcomes of opening a device from a shortcut: the family main page, the device's own page, an
 * invalid family or device, or no logged-in user.
 */
package cn.com.broadlink.unify.app.device.view;

import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;

public interface IDeviceShortcutMvpView extends IProgressDialogMvpView {

    void toMainPage(BLFamilyInfo family);

    void invalidFamily();

    void invalidDevice();

    void toDeviceMainPage(BLEndpointInfo dev);

    void notLogin();
}
