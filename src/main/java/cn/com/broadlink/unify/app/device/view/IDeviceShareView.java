/*
 * Callbacks for the users a device is shared with: load failure, an empty result, the loaded
 * users, and a user removed by id.
 */
package cn.com.broadlink.unify.app.device.view;

import cn.com.broadlink.account.result.BLGetUserInfoResult;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;

import java.util.List;

public interface IDeviceShareView extends IBaseMvpView {

    void loadUserInfoFail();

    void userInfoEmpty();

    void loadUserInfoSuccess(List<BLGetUserInfoResult.UserInfo> userInfos);

    void removeUserSuccess(String userid);
}
