/*
 * Attribute screen of a shared device with a progress dialog: a user's info once loaded, and the
 * result of deleting the endpoint.
 */
package cn.com.broadlink.unify.app.device.view;

import cn.com.broadlink.account.result.BLGetUserInfoResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;

public interface IShareDeviceAttrView extends IProgressDialogMvpView {

    void loadUserInfoComplete(BLGetUserInfoResult.UserInfo userInfo);

    void onDeleteEndpointResult(BaseResult baseResult);
}
