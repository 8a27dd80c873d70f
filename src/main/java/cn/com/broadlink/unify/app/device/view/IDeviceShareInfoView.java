/*
 * Share-info screen with a progress dialog: a user's details loaded, and a device added.
 */
package cn.com.broadlink.unify.app.device.view;

import cn.com.broadlink.account.result.BLGetUserInfoResult;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;

public interface IDeviceShareInfoView extends IProgressDialogMvpView {

    void onGetUserInfoSuccess(BLGetUserInfoResult.UserInfo userInfo);

    void addDeviceSuccess();
}
