/*
 * Callbacks for a device's IFTTT notification list under a progress dialog; receives the loaded
 * IFTTTInfo entries.
 */
package cn.com.broadlink.unify.app.device.view;

import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;

import java.util.List;

public interface IDeviceIFTTTListView extends IProgressDialogMvpView {

    void getNotifyIfTTTInfo(List<IFTTTInfo> iftttInfos);
}
