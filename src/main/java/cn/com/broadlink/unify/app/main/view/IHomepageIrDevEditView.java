/*
 * IR device editor with a progress dialog, told which IR device was deleted.
 */
package cn.com.broadlink.unify.app.main.view;

import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

public interface IHomepageIrDevEditView extends IProgressDialogMvpView {

    void onDeleteSuccess(IRDeviceInfo irDeviceInfo);
}
