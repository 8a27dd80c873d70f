/*
 * Callbacks for a device's notification list. The view supplies its progress dialog and receives
 * the loaded IFTTTInfo list, a deleted entry, and an entry to refresh after an update.
 */
package cn.com.broadlink.unify.app.device.view;

import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;

import java.util.List;

public interface IDeviceNotificationView extends IBaseMvpView {

    BLProgressDialog getProgressDilog();

    void getNotifyIfTTTInfo(List<IFTTTInfo> iftttInfos);

    void onDeleteSuccess(IFTTTInfo iftttInfo);

    void updateNotifyIFTTTInfo(IFTTTInfo iftttInfo);
}
