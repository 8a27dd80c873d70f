/*
 * Callbacks for editing one IFTTT entry under a progress dialog: the entry deleted, or the entry
 * added or updated.
 */
package cn.com.broadlink.unify.app.device.view;

import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;

public interface IDeviceIFTTTModifyView extends IProgressDialogMvpView {

    void onDeleteSuccess(IFTTTInfo iftttInfo);

    void addOrUpdateSuccc(IFTTTInfo iftttInfo);
}
