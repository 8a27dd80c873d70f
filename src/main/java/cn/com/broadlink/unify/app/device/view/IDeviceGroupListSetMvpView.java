/*
 * Callbacks for editing a device's group list: the groups from the product profile, a loading
 * dialog with its message and its dismissal, and a saved change.
 */
package cn.com.broadlink.unify.app.device.view;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;

import java.util.List;

public interface IDeviceGroupListSetMvpView extends IBaseMvpView {

    void onLoadDeviceGroupSuccess(List<BLProductProfileInfo.GroupInfo> mGroups);

    void showLoadingDialog(String msg);

    void onModifyGroupInfoSuccess();

    void dismissDialog();
}
