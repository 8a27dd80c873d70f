/*
 * Adding or editing a notification: the view lends its progress dialog and is told of success.
 */
package cn.com.broadlink.unify.app.device.view;

import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

public interface IDeviceNotificationAddView extends IBaseMvpView {

    BLProgressDialog getProgressDilog();

    void addOrUpdateSuccc();
}
