/*
 * Declares the callbacks that a device-info editing view offers its presenter: the result of a
 * modification tagged with the Act that changed, the endpoint groups whose names conflict, and the
 * progress dialog to show.
 */
package cn.com.broadlink.unify.app.device.view;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLDevGroupInfo;

import java.util.List;

public interface IDeviceInfoModifyMvpView extends IBaseMvpView {

    void modifyInfoResult(Act act, BaseResult result);

    void endpointNameExist(List<BLDevGroupInfo> pidInfos);

    BLProgressDialog progressDialog();

    enum Act {
        MODIFY_NAME,
        MODIFY_ROOM,
        MODIFY_GROUP,
        MODIFY_ALL_ATTR
    }
}
