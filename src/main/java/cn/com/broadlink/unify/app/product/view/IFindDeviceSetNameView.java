/*
 * Callbacks for a view with a progress dialog that names a found device. It supplies its Context
 * and hears the modify result, an add with its endpoint, an RM device add, room updates, a taken
 * name and a multi-control add.
 */
package cn.com.broadlink.unify.app.product.view;

import android.content.Context;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.base.mvp.IProgressDialogMvpView;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

public interface IFindDeviceSetNameView extends IProgressDialogMvpView {
    Context getContext();

    void modifyInfoResult(BaseResult result);

    void addSuccess(BLEndpointInfo endpointInfo);

    void addRmDeviceSuccess();

    void updateRoomInfo(BLRoomInfo roomInfo);

    void endpointNameExist();

    void addMultiControlDevice();
}
